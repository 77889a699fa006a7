package ca.lorleria.util

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import ca.lorleria.App
import ca.walmart.pharmacy.R

/**
 * 显示 Toast 消息的工具类
 */
object ToastHelper {
    /**
     * 使用 App 上下文,在满足条件时显示资源文案
     * @param resId 资源文件ID
     * @param ifCondition 为 false 时不显示
     */
    fun showStringResIf(@StringRes resId: Int, ifCondition: Boolean) : Boolean {
        // Uses the application context, so this works without an Activity.
        return showTextIfApp(App.appContext.resources.getString(resId), ifCondition)
    }

    /**
     * 仅在无网络时显示资源文案
     */
    fun showStringRes(@StringRes resId: Int, context: Context) : Boolean {
        return showTextIfNotVisible(context.resources.getString(resId), context)
    }

    /**
     * 仅在无网络时显示消息
     * @param msg 需要显示的消息
     */
    fun showTextIfNotVisible(msg: String?, context: Context?) : Boolean {
        // Shown only while offline, so the result doubles as an offline flag: true means the
        // network check failed.
        val ifCondition = !NetworkChecker.isNetworkConnected(context)
        return showTextIf(msg, context, ifCondition)
    }

    /**
     * 显示消息
     * @param resId 需要显示的消息对应资源 id
     * @param context 上下文
     * @param length 时长, 0短,1长
     */
    @JvmStatic @JvmOverloads fun showResToast(@StringRes resId: Int, context: Context?, length: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, resId, length).show()
    }

    @JvmStatic @JvmOverloads fun showMessage(msg: String?, context: Context? = App.appContext, length: Int = Toast.LENGTH_SHORT) {
        // A null message is dropped without error; context defaults to the application context.
        if (msg != null) Toast.makeText(context, msg, length).show()
    }

    @JvmStatic @JvmOverloads fun showMessageLength(msg: String?, context: Context? = App.appContext, length: Int = Toast.LENGTH_SHORT) =
        showMessage(msg, context, length)

    @JvmStatic @JvmOverloads fun showResToastLength(@StringRes resId: Int, context: Context?, length: Int = Toast.LENGTH_SHORT) =
        showResToast(resId, context, length)

    @JvmStatic fun showMessageIn(msg: String?, context: Context?) = showMessage(msg, context)

    @JvmStatic @JvmOverloads fun showToast(msg: String?, context: Context? = App.appContext) = showMessage(msg, context)

    @JvmStatic fun showToast(@StringRes resId: Int, context: Context?) = showResToast(resId, context)

    @JvmStatic fun showOfflineBanner(context: Context): Boolean {
        return showStringRes(R.string.offline_banner, context)
    }
    /**
     * 显示消息
     * @param msg 需要显示的消息
     * @param context 上下文
     * @param ifCondition 为 false 时不显示
     */
    fun showTextIf(msg: String?, context: Context?, ifCondition: Boolean) : Boolean {
        // Returns true whenever the condition holds, even if msg is null and nothing appears.
        if (!ifCondition) return false
        showMessage(msg, context)
        return true
    }
    /**
     * 显示消息
     * @param msg 需要显示的消息
     * @param ifCondition 为 false 时不显示
     */
    fun showTextIfApp(msg: String?, ifCondition: Boolean) : Boolean {
        return showTextIf(msg, App.appContext, ifCondition)
    }
}
