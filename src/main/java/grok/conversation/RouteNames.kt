package grok.conversation

/** The home's route (its stack shows the home while no conversation is open). */
typealias J_2 = ConversationConfig.Home

/** The screen the home shell shows. */
typealias g0_2 = Screen

/** The conversation's state as the home's top bar reads it. */
typealias j0_2 = State
