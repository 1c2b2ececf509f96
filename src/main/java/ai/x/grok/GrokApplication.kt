package ai.x.grok

import android.app.Application
import app.grok.di.AppComponent

class GrokApplication : Application() {
    /**
     * Ready right after construction: ComponentFactory reads it before attachBaseContext and
     * onCreate.
     */
    val appComponent: AppComponent = AppComponent(this)
}
