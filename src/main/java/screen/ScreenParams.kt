package screen

/** The parameters a ScreenFactory builds a screen's modifier from; no caller reads a member. */
interface ScreenParams
