package grok.component

import com.arkivanov.decompose.ComponentContext

/** A screen on a stack: its context and what back does (smallest form; the conversation area owns it). */
interface ScreenComponent {
    val componentContext: ComponentContext

    fun onBack()
}
