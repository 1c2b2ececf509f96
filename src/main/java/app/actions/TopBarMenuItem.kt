package app.actions

/** An entry of a top bar's overflow menu (an action, or a divider). */
interface TopBarMenuItem

/** The divider between groups of menu actions. */
object MenuDivider : TopBarMenuItem
