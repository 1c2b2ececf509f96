package semantics

/** Role from its ordinal (the value class's constructor is private): 0 Button, 1 Checkbox, 2 Switch, ... */
fun Role(value: Int): androidx.compose.ui.semantics.Role = androidx.compose.ui.semantics.Role.run {
    listOf(Button, Checkbox, Switch, RadioButton, Tab, Image, DropdownList, ValuePicker, Carousel)[value]
}
