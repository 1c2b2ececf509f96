package ai.x.grok

import android.app.Application
import app.grok.di.AppComponent

class GrokApplication : Application() {
    /**
     * Ready right after construction: ComponentFactory reads it before attachBaseContext and
     * onCreate.
     */
    val appComponent: AppComponent = AppComponent(this)

    override fun onCreate() {
        super.onCreate()
        // Hook: analytics start here (AnalyticsInitJob, SatisfactionRefreshJob) once app/analytics
        // is in the build.
    }
}
