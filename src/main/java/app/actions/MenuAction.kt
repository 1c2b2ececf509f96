/*
 * A titled dropdown entry with an optional icon and click callback.
 */
package app.actions

data class MenuAction(
    val title: String,
    val icon: Aa.b_2?,
    val onClick: () -> Unit
) : TopBarMenuItem {
    override fun toString(): String = "Action(title=$title, icon=$icon, onClick=$onClick)"
}
