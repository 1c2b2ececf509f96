package app.panel

/** A pane that GrokStackAction kind 4 pushes onto its stack. */
interface PanelItem
