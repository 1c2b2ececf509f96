package ui.content

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource

/** Kind 2: the labelled row's toggle (lowered AnimatedContent content: scope, expanded, composer, changed); a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
class ContentLambda(@JvmField val kind: Int, @JvmField val onClick: () -> Any?, @JvmField val expanded: State<Any?>) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, target: Any?, composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        IconButton({ onClick() }) {
            Icon(painterResource(if (target == true) ai.x.grok.R.drawable.ic_expand_less else ai.x.grok.R.drawable.ic_expand_more), null)
        }
    }
}

/** Kind 15: a click that runs [onClick]. */
class ClickLambda(@JvmField val kind: Int, @JvmField val onClick: () -> Any?) : () -> Any? {
    override fun invoke(): Any? = onClick()
}
