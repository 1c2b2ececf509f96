package app.ui.chat

/** The sources sheet's tabs (written by app.actions.StateToggleLambda kinds 5 and 6). */
enum class ContentTab { Pages, Posts }
