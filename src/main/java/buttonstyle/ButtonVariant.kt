package buttonstyle

/** The app button's looks, from most to least prominent. */
enum class ButtonVariant { Primary, Secondary, Tertiary, Outlined }
