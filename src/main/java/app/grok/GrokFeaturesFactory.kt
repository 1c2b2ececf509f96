package app.grok

import dagger.internal.Factory

// Smallest form (start issue): the feature switches the model selector reads; no member is read yet.
class GrokFeatures

/** Builds GrokFeatures; it takes no bindings. */
class GrokFeaturesFactory private constructor() : Factory<Any> {
    override fun get(): Any = GrokFeatures()

    companion object {
        @JvmField val INSTANCE = GrokFeaturesFactory()
    }
}
