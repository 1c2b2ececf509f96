package bindings

import com.arkivanov.decompose.router.stack.replaceAll

/** A root binding picked by [kind]; kind 17, the login's: signed in, the root opens the conversation. */
class BindingLambda(@JvmField val kind: Int, @JvmField val receiver: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> (receiver as root.RootComponent).navigation.replaceAll(app.grok.ConversationAndHistory(null))
        }
    }
}
