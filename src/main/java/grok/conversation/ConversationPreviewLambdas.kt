/*
 * Holds composable preview icons, one with a null content description and one labelled with the
 * conversation title string, plus stack-change callbacks that have no effect.
 */
package grok.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ai.x.grok.R
import icons.AppIcon as GrokIcon
import icons.AppIcons as GrokIcons

val UNTITLED_PREVIEW: @Composable () -> Unit = {
  GrokIcon(GrokIcons.Decorative, null)
}

val TITLED_PREVIEW: @Composable () -> Unit = {
  GrokIcon(GrokIcons.Labeled, stringResource(R.string.conversation_title))
}

val logStackChange: (List<*>, List<*>) -> Unit = { newStack, oldStack ->
  newStack.size
  oldStack.size
}

val ignoreStackChange: (List<*>, List<*>) -> Unit = { _, _ -> }

val ignoreChildStackChange: (List<*>, List<*>) -> Unit = { _, _ -> }

val ignoreSlotStackChange: (List<*>, List<*>) -> Unit = { _, _ -> }
