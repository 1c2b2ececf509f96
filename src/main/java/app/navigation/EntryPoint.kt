package app.navigation

/** Where on the conversation screen the user asked for a screen of the root (toolbar or attachment menu). */
enum class EntryPoint { Toolbar, Attachment }
