/*
 * Forwards toast requests to ToastHelper. Java reaches it through the JvmStatic members of
 * ToastUtil, and Kotlin through the top-level functions. Where a context is optional it defaults
 * to App.appContext, which is evaluated at each call, and length defaults to Toast.LENGTH_SHORT.
 * JvmOverloads gives Java callers overloads that drop trailing defaulted parameters.
 */
package ca.lorleria.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import ca.lorleria.App

/**
 * The toasts of [ToastHelper], for the screens that show them through this name.
 */
object ToastUtil {

    @JvmStatic @JvmOverloads fun showMessage(msg: String?, context: Context? = App.appContext) =
        ToastHelper.showMessage(msg, context)

    /**
     * No default context here, so callers always pass one, even if it is null.
     */
    @JvmStatic fun showMessageIn(msg: String?, context: Context?) = ToastHelper.showMessageIn(msg, context)

    @JvmStatic @JvmOverloads fun showMessageLength(msg: String?, context: Context? = App.appContext, length: Int = Toast.LENGTH_SHORT) =
        ToastHelper.showMessageLength(msg, context, length)

    /**
     * This goes to ToastHelper.showMessage with a length, not to ToastHelper.showMessageLength as
     * showMessageLength does.
     */
    @JvmStatic @JvmOverloads fun showToastMessage(msg: String?, context: Context? = App.appContext, length: Int = Toast.LENGTH_SHORT) =
        ToastHelper.showMessage(msg, context, length)

    /**
     * context has no default, so JvmOverloads adds only a Java overload without length.
     */
    @JvmStatic @JvmOverloads fun showResToastLength(@StringRes resId: Int, context: Context?, length: Int = Toast.LENGTH_SHORT) =
        ToastHelper.showResToast(resId, context, length)

    @JvmStatic fun showOfflineBanner(context: Context): Boolean = ToastHelper.showOfflineBanner(context)
}

fun showMessageLength(msg: String?, context: Context? = App.appContext, length: Int = Toast.LENGTH_SHORT) =
    ToastHelper.showMessageLength(msg, context, length)

/**
 * An extension on a nullable String, so it can be called on null and passes null on; the context
 * is always App.appContext.
 */
fun String?.showMessageLength(length: Int = Toast.LENGTH_SHORT) = ToastHelper.showMessageLength(this, App.appContext, length)

fun showResToastLength(@StringRes resId: Int, context: Context?, length: Int = Toast.LENGTH_SHORT) =
    ToastHelper.showResToast(resId, context, length)
