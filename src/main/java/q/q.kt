package q

/** The theme store, as the activity graph hands it out. */
typealias b_2 = flow.Store
