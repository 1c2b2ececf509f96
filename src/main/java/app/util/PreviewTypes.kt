package app.util

import app.chat.ChatItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/** A conversation host's back handler under the preview host's names. */
typealias EventListener = com.arkivanov.essenty.backhandler.BackHandler
typealias EventCallback = com.arkivanov.essenty.backhandler.BackCallback
typealias ListenerCheck = com.arkivanov.essenty.backhandler.BackCallback

/** Whether an answer is still pending. */
data class ResponseState(val isResponsePending: Boolean)

/** The load states of a list's first load, its end and its start. */
data class LoadStates(val refresh: Any, val append: Any, val prepend: Any)

/** A list's [items] with their [loadStates]. */
class DataSource<T>(val loadStates: LoadStates, val items: List<T>)

/** The chat list's data: [uiData] is what it shows. */
class ScrollState(val uiData: DataSource<ChatItem>)

/** [values] in order, to each collector ([kind] 0, the array form, is the only one). */
@Suppress("UNUSED_PARAMETER")
fun <T> ReplayFlow(kind: Int, values: Array<T>): Flow<T> = values.asFlow()
