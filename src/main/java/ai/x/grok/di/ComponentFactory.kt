/*
 * Lets the app create its Application and activities from a dependency graph rather than only by
 * reflection. Creating a GrokApplication fills a shared static map with its provider for
 * GrokActivity. Each later activity request looks up its class in that map and, on a miss, calls a
 * no-arg constructor reflectively. Activity lookups therefore depend on
 * instantiateApplicationCompat having run first.
 */
package ai.x.grok.di

import ai.x.grok.GrokApplication
import ai.x.grok.main.GrokActivity
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.core.app.AppComponentFactory
import com.google.common.collect.ImmutableMap
import logging.AppLogger
import provider.ActivityProvider
import java.lang.reflect.InvocationTargetException

class ComponentFactory : AppComponentFactory() {
    // Returns the injected instance for the class, or null when no provider is registered for it.
    private inline fun <reified T : Any> getInstance(
        cl: ClassLoader,
        className: String,
        providers: Map<Class<out T>, ActivityProvider>,
    ): T? {
        // Loading with initialize=false skips static initializers; an unknown name throws
        // ClassNotFoundException, and asSubclass throws ClassCastException if the class is not a
        // T.
        val provider = providers[Class.forName(className, false, cl).asSubclass(T::class.java)]
        return provider?.let { it.get() as T }
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    override fun instantiateApplicationCompat(cl: ClassLoader, className: String): Application {
        val app = instantiateApplicationCompat0(cl, className)
        when (app) {
            is GrokApplication -> {
                // Only GrokActivity is mapped; it takes a UserComponentProvider in its
                // constructor, so it cannot come from the no-arg reflective path.
                activityProviders = ImmutableMap.of<Class<out Activity>, ActivityProvider>(
                    GrokActivity::class.java,
                    app.appComponent.grokActivityProvider,
                )
            }
            else -> {
                AppLogger.w("ComponentFactory: instantiateApplicationCompat: app is not GrokApplication ($className)")
            }
        }
        return app
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, InstantiationException::class)
    private fun instantiateApplicationCompat0(cl: ClassLoader, className: String): Application {
        try {
            val appClass = Class.forName(className, false, cl).asSubclass(Application::class.java)
            // getDeclaredConstructor finds the no-arg constructor of any visibility; a constructor
            // that throws surfaces as InvocationTargetException and is rethrown wrapped.
            return appClass.getDeclaredConstructor().newInstance()
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Couldn't call constructor", e)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Couldn't call constructor", e)
        }
    }

    override fun instantiateActivityCompat(cl: ClassLoader, className: String, intent: Intent?): Activity {
        // activityProviders is empty unless a GrokApplication was created.
        val activity = getInstance<Activity>(cl, className, activityProviders) ?: instantiateActivity0(cl, className)

        return activity
    }

    private fun instantiateActivity0(cl: ClassLoader, className: String): Activity {
        try {
            return Class.forName(className, false, cl)
                .asSubclass(Activity::class.java)
                .getDeclaredConstructor()
                .newInstance()
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Couldn't call constructor", e)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException("Couldn't call constructor", e)
        }
    }

    companion object {
        /**
         * Static so that activity creation sees what the application step stored; it starts empty,
         * so every lookup misses until then.
         */
        private var activityProviders: Map<Class<out Activity>, ActivityProvider> = ImmutableMap.of()
    }
}
