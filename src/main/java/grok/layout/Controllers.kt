package grok.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import grok.chat.ChatUiState
import grok.input.InputController

/** The conversation screen's frame as its host draws it: the top bar, and the input's controller. */
interface ScaffoldController {
    val input: InputController

    @Composable
    fun TopBar()
}

/** The chat list the conversation body shows. */
interface ListController {
    @Composable
    fun Messages(state: ChatUiState, modifier: Modifier)
}
