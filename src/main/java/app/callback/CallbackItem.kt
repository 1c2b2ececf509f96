package app.callback

/** A screen that GrokStackAction kind 3 pushes onto its stack. */
interface CallbackItem
