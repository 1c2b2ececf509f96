package models

/** An option offered as a chip (a voice personality, for example): known ids get their own subtitle. */
data class ChipOption(val id: String, val title: String, val description: String, val image: Any?)

/** An entry offered as a card. */
data class CardItem(val title: String)
