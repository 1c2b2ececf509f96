package app.ui.chat

/** The sources sheet's tabs (written by app.actions.StateToggleLambda kinds 5 and 6); index is the tab's position. */
enum class ContentTab {
    Pages, Posts;

    val index: Int get() = ordinal
    val selectedIndex: Int get() = ordinal
}

/** The selected tab, as the tab row's indicator reads it. */
typealias SelectedTabState = ContentTab
