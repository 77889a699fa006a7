package ca.lorleria.di

import android.app.Activity
import android.content.pm.PackageManager
import ca.lorleria.App
import ca.lorleria.AppRun
import ca.lorleria.feature.common.ui.BaseActivity
import dagger.android.DispatchingAndroidInjector
import java.lang.reflect.Modifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphTest {

    @get:Rule val backend = AppRun.Backend()

    /**
     * After sign-in, every screen the manifest declares that injects itself, and every screen the
     * binding modules contribute, has an injector in the graph. (An injector that throws for want
     * of the extras its screen is started with was found all the same.)
     */
    @Test
    fun everyInjectedScreenIsInjectedAfterSignIn() {
        AppRun.signedIn()
        val app = RuntimeEnvironment.getApplication() as App
        @Suppress("UNCHECKED_CAST")
        val injector = app.androidInjector() as DispatchingAndroidInjector<Any>
        val declared = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
            .map { Class.forName(it.name) }
        val contributed = listOf(ActivityBindingModule::class.java, ActivityBindingModule2::class.java)
            .flatMap { module -> module.declaredMethods.filter { Modifier.isAbstract(it.modifiers) }.map { it.returnType } }
        val screens = (declared.filter { BaseActivity::class.java.isAssignableFrom(it) } + contributed).distinct()
        val notInjected = screens.filter { type ->
            val activity = Robolectric.buildActivity(type.asSubclass(Activity::class.java)).get()
            runCatching { !injector.maybeInject(activity) }.getOrDefault(false)
        }
        assertEquals(emptyList<Class<*>>(), notInjected)
    }
}
