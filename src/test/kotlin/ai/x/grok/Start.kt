package ai.x.grok

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.sessions.SessionLifecycleService
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn
import java.io.File
import java.time.Duration

/**
 * The app's start, as Android runs it (README "Start"):
 * `mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Ddeeplink=URI]`.
 * Robolectric creates the application and the launcher activity through the manifest and its
 * appComponentFactory, hands over the launch intent and keeps the activity resumed; the screen is
 * saved as target/screen.png and its text printed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun start() {
        // The backend stand-in (stubs/); start() points the app's base URL setting at its port.
        BackendStandIn().start().use {
            val activity = launch(System.getProperty("deeplink")?.takeIf { it.isNotBlank() })
            compose.waitForIdle()
            println(screenText(activity).joinToString("\n", "--- screen ---\n", "\n--------------"))
            saveScreen(activity, File("target/screen.png"))
        }
    }

    companion object {
        /** The root component: the child of the activity's app host. */
        fun root(activity: Activity) = ((activity as ai.x.grok.main.GrokActivity).activityGraph().stateHolder as root.AppHost)
            .childStack.value.active.instance.component as app.grok.DefaultGrokComponent

        /** The last launched activity's controller (a test saves its state and destroys it through it). */
        lateinit var controller: org.robolectric.android.controller.ActivityController<Activity>

        /** Starts the activity the manifest names for the intent, resumed, and lets it settle. */
        fun launch(deepLink: String?, saved: android.os.Bundle? = null): Activity {
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            // Binding runs the bound service there; here the host hands Firebase's sessions service over.
            val sessions = Robolectric.buildService(SessionLifecycleService::class.java).create().get()
            shadowOf(context as android.app.Application).setComponentNameAndServiceForBindService(
                ComponentName(context, SessionLifecycleService::class.java), sessions.onBind(Intent()),
            )
            // On a device the host starts the manifest's content providers before the app runs;
            // Robolectric does not, so Firebase's init provider is started here.
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "${context.packageName}.firebaseinitprovider")
            val intent = if (deepLink != null) {
                Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
            } else {
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            }.setPackage(context.packageName)
            val name = context.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(name) as Class<Activity>
            controller = Robolectric.buildActivity(activityClass, intent).let { if (saved != null) it.setup(saved) else it.setup() }
            val activity = controller.get()
            // The gate runs off the main thread: on a loaded machine Landing may still be on top here.
            val root = (activity as? ai.x.grok.main.GrokActivity)?.let(::root)
            val deadline = System.currentTimeMillis() + 30_000
            while (root?.childStack?.value?.active?.configuration is app.grok.Config.Landing && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            return activity
        }

        /** The decor view drawn into a bitmap (native graphics). */
        fun drawScreen(activity: Activity): Bitmap {
            val view = activity.window.decorView
            return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        }

        /** The colour on screen 2 px under the middle of [node]'s top edge (a button's container). */
        fun topColour(activity: Activity, node: androidx.compose.ui.test.SemanticsNodeInteraction): Int {
            val bounds = node.fetchSemanticsNode().boundsInWindow
            return drawScreen(activity).getPixel(bounds.center.x.toInt(), bounds.top.toInt() + 2)
        }

        /** The screen saved as a PNG. */
        fun saveScreen(activity: Activity, file: File) {
            val bitmap = drawScreen(activity)
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${file.path} (${bitmap.width}x${bitmap.height})")
        }

        /** The text on screen: the Compose semantics tree, else the views' text. */
        fun Start.screenText(activity: Activity): List<String> {
            val lines = mutableListOf<String>()
            val composed = runCatching { compose.onRoot(useUnmergedTree = true).fetchSemanticsNode() }.getOrNull()
            if (composed != null) {
                fun walk(node: SemanticsNode) {
                    node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
                    node.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += "[${it.text}]" }
                    node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines += "($it)" }
                    node.children.forEach(::walk)
                }
                walk(composed)
            } else {
                fun walk(view: View) {
                    if (view is TextView && view.text.isNotEmpty()) lines += view.text.toString()
                    if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
                }
                walk(activity.window.decorView)
            }
            return lines
        }
    }
}

/** The screen on top of the root's stack. */
val app.grok.DefaultGrokComponent.screen get() = (childStack.value.active.instance as root.RootChild).component

/** The login link that the backend's X sign-in page answers with; launched, it signs the user in. */
fun xLoginLink(): String = kotlinx.coroutines.runBlocking {
    val service = app.auth.AnonAuthService(app.network.GrokGrpcService("GrokTest/1.0", okhttp3.CookieJar.NO_COOKIES), object : app.analytics.GrokAnalytics {})
    (service.getAuthUrl(model.AuthProvider.X_ANDROID) as result.ServiceResult.Success).value.url
}
