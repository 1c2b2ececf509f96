/*
 * Adapts a five-argument function to renderMarkdownNode by forwarding the node, the builder and
 * the default content. The receiver and the last argument are ignored, and both variant branches
 * make the same call.
 */
package app.agent.ui

import md.renderMarkdownNode
import t9.v_2
import w9.M_2
import y9.h_2

class MarkdownNodeRenderer(private val variant: Int) :
    Function5<M_2, v_2, h_2, Function0<*>, Function1<*, *>, Any?> {

    override fun invoke(
        receiver: M_2,
        node: v_2,
        richTextStringBuilder: h_2,
        defaultContent: Function0<*>,
        unused: Function1<*, *>,
    ): Any? = when (variant) {
        0 -> renderMarkdownNode(node, richTextStringBuilder, defaultContent)
        else -> renderMarkdownNode(node, richTextStringBuilder, defaultContent)
    }
}
