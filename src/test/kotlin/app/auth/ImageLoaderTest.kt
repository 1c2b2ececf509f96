/*
 * Serves a 4 by 3 SVG from MockWebServer and loads its URL through the image loader that
 * AppComponent provides. It checks three things: the load succeeds, the decoded width is 4, and
 * the server saw the requested path.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import app.grok.di.AppComponent
import coil3.ImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageLoaderTest {
    /** The app's image loader (ServiceFactory kind 1) fetches over HTTP and decodes an SVG. */
    @Test fun loadsAnImageFromTheNetwork() {
        val server = MockWebServer().apply { start() }
        server.enqueue(MockResponse.Builder().addHeader("Content-Type", "image/svg+xml")
            .body("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"4\" height=\"3\"/>").build())
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The loader is obtained from the app's component, so the test covers the app's own fetch
        // and decode setup.
        val loader = AppComponent(app).imageLoader.get() as ImageLoader
        // execute suspends until the fetch and decode finish, so it runs under runBlocking.
        val result = runBlocking { loader.execute(ImageRequest.Builder(app).data(server.url("/a.svg").toString()).build()) }
        assertTrue(result is SuccessResult)
        // Width 4 comes from the SVG's width attribute, showing the body was decoded as SVG at its
        // stated size.
        assertEquals(4, result.image!!.width)
        // target holds the request path the loader asked for.
        assertEquals("/a.svg", server.takeRequest().target)
        server.close()
    }
}
