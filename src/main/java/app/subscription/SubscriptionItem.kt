package app.subscription

/** A screen that GrokStackAction kind 6 pushes onto its stack. */
interface SubscriptionItem
