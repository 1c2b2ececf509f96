/*
 * Groups the visibility, selection state and change callbacks for the think and deep search
 * toggles.
 */
package app.upload

data class Grok3Input(
    val displayThink: Boolean,
    val thinkSelected: Boolean,
    val onThinkSelected: (Boolean) -> Unit,
    val displayDeepSearch: Boolean,
    val deepSearchSelected: Boolean,
    val onDeepSearchSelected: (Boolean) -> Unit
)
