package ca.lorleria

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import android.widget.Spinner
import android.widget.TextView
import backend.BackendServer
import ca.lorleria.config.BackendConfig
import ca.lorleria.config.Environments
import ca.lorleria.feature.launcher.ui.LauncherActivity
import ca.lorleria.feature.login.ui.LoginActivity
import ca.lorleria.util.PreferencesStore
import ca.walmart.pharmacy.R
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.nio.file.Paths
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What the job tests and the start share: the backend stand-in with its sample data, the app pointed
 * at it through its backend setting, the browser's part of the sign-in, and screenshots.
 */
object AppRun {

    const val USER = "alex.martin@example.com"
    const val PASSWORD = "Password1!"

    fun startBackend(): BackendServer {
        // Spinners report a selection once, at their next layout, as on a device (Robolectric's own
        // shortcut would report a pick twice).
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        val server = BackendServer.start(0, Paths.get("../stubs/backend/sample-data.json"))
        val store = PreferencesStore(RuntimeEnvironment.getApplication())
        store.setString(BackendConfig.LOCAL_BACKEND_URL_KEY, server.baseUrl().trimEnd('/'))
        BackendConfig(store).setActiveBackendName(Environments.LOCAL)
        return server
    }

    /** Runs the main looper until [done] holds; the app's network calls finish on their own threads. */
    fun waitUntil(timeoutMillis: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Plays the browser on the login page the web view was given: posts the form with the user's
     * email and password and hands the sign-in server's redirect to the web view's client.
     */
    fun signIn(webView: WebView, user: String = USER, password: String = PASSWORD) {
        waitUntil { shadowOf(webView).lastLoadedUrl != null }
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        val form = page.queryParameterNames.map { it to page.getQueryParameter(it)!! } +
            listOf("username" to user, "password" to password)
        val post = URL(page.buildUpon().clearQuery().build().toString()).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        val redirect = checkNotNull(post.getHeaderField("Location")) { "sign-in refused: ${post.responseCode}" }
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
    }

    /**
     * Starts the app at its launcher, taps Login, plays the browser's sign-in and hands the login
     * result back to the launcher as Android would; returns the screen the launcher opens next.
     * [shown] sees the launcher and the login screen as they show.
     */
    fun signedIn(user: String = USER, password: String = PASSWORD, shown: (Activity) -> Unit = {}): Activity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shown(launcher)
        launcher.findViewById<View>(R.id.btn_login)!!.performClick()
        val loginRequest = shadowOf(launcher).nextStartedActivityForResult
        shadowOf(launcher).nextStartedActivity
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginRequest.intent).setup().get()
        shown(login)
        signIn(login.findViewById<WebView>(R.id.login_web_view)!!, user, password)
        waitUntil { login.isFinishing }
        check(shadowOf(login).resultCode == Activity.RESULT_OK) { "sign-in failed" }
        shadowOf(launcher).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        return open(shadowOf(launcher).nextStartedActivity)
    }

    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()

    /** Builds and shows the activity [intent] names, as Android would when it is started. */
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Sends [activity], opened by [open], to the background and brings it back, as when the user switches apps. */
    fun leaveAndComeBack(activity: Activity) {
        controllers[activity]!!.pause().stop().restart().resume()
    }

    /** Turns the screen of [activity], opened by [open]: Android saves its state and builds it again from that. */
    fun turn(activity: Activity): Activity {
        val controller = controllers.remove(activity)!!.recreate()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** Taps [id] on [from] and opens the screen the tap starts. */
    fun tapAndOpen(from: Activity, id: Int): Activity {
        from.findViewById<View>(id)!!.performClick()
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return open(shadowOf(from).nextStartedActivity)
    }

    /** The texts of the shown text views under [root], in layout order. */
    fun texts(root: View): List<String> = when {
        !root.isShown -> emptyList()
        root is TextView -> listOf(root.text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    fun shows(activity: Activity, text: String) = texts(activity).any { it.contains(text) }

    /** Lets [activity] draw its frames until it shows each of [text], telling what it shows instead when it does not. */
    fun waitFor(activity: Activity, vararg text: String) {
        try {
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); text.all { shows(activity, it) } }
        } catch (e: IllegalStateException) {
            throw AssertionError("${text.toList()} not in ${texts(activity)}")
        }
    }

    /** Taps the positive button of the alert dialog now showing, as the user would. */
    fun confirm() {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is android.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no alert dialog showing: $dialog")
        }
        waitUntil { true }
    }

    /** Taps the view [id] of the dialog now showing, one the app lays out itself, as the user would. */
    fun tapInDialog(id: Int) {
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
    }

    /** Lays out what [activity] shows on a screen 1080 px wide and [height] px tall, as a frame would, so its list rows exist. */
    fun layOut(activity: Activity, height: Int = 1920): Activity {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, height)
        return activity
    }

    /** [root] or the first view under it that shows [text], or null. */
    fun viewWithText(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** Scrolls [list] as a user would until a row showing [text] is laid out; returns that row, or null. */
    fun rowWithText(list: RecyclerView, text: String): View? {
        for (position in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(position)
            list.layout(list.left, list.top, list.right, list.bottom)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { viewWithText(it, text) != null }?.let { return it }
        }
        return null
    }

    /** Picks the item of [spinner] labelled [label], as a user would. */
    fun choose(spinner: Spinner, label: String) {
        val position = (0 until spinner.adapter.count).first { viewWithText(spinner.adapter.getView(it, null, spinner), label) != null }
        spinner.setSelection(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** The backend stand-in with its sample data, started before each test and stopped after it. */
    class Backend : ExternalResource() {
        lateinit var server: BackendServer

        override fun before() {
            server = startBackend()
        }

        override fun after() {
            controllers.clear()
            server.stop()
        }
    }

    /**
     * Runs the main looper until [server] has answered the app's calls and had none for a moment. A
     * logout revokes the tokens, so calls still open then would each wait for a new token.
     */
    fun settle(server: BackendServer) = waitUntil { server.idleMillis() > 300 }

    /** Saves what [activity] shows as app/target/screens/[name].png. */
    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
