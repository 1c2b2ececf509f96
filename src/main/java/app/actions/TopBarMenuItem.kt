package app.actions

/** An entry of a top bar's overflow menu (an action, or a divider). */
interface TopBarMenuItem
