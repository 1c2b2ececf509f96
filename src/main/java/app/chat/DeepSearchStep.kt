/*
 * Holds an optional title and an optional list of items for one deep-search step.
 */
package app.chat

data class DeepSearchStep(
    val title: String? = null,
    val items: List<DeepSearchStepItem>? = null,
)
