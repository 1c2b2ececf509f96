package app.subscription

/** A switch's setting: [update] stores the new value. */
fun interface BooleanSetting {
    fun update(value: Boolean)
}
