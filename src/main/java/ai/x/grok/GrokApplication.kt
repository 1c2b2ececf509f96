package ai.x.grok

import android.app.Application
import app.grok.di.AppComponent
import coil3.ImageLoader
import coil3.PlatformContext
import coil3.SingletonImageLoader

/** The app; its image loader (the graph's) is the one every image of the app loads with. */
class GrokApplication : Application(), SingletonImageLoader.Factory {
    /**
     * Ready right after construction: ComponentFactory reads it before attachBaseContext and
     * onCreate.
     */
    val appComponent: AppComponent = AppComponent(this)

    override fun newImageLoader(context: PlatformContext): ImageLoader = appComponent.imageLoader.get() as ImageLoader
}
