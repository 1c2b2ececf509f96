package app.analytics

import dagger.internal.Factory

/** Stateless DI factory for the Statsig-backed config. */
enum class ProfileProvider : Factory<GrokConfigManager> {
    INSTANCE;

    override fun get(): GrokConfigManager = GrokConfigManager()
}
