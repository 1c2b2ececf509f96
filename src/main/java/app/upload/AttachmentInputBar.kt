package app.upload

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.input.InputController
import coil3.compose.AsyncImage
import grok.conversation.ChatAnimatedVisibility
import grok.conversation.ConversationActionLambda
import grok.conversation.ConversationFlagLambda
import grok.conversation.ConversationHost
import grok.conversation.DeferredAction
import grok.conversation.Screen

/**
 * The chat's input bar over [controller]: a banner while some uploads failed, the attachment
 * strip (each picked file while it uploads, then its preview or its error, with its remove
 * button), the file and camera buttons while [attachmentsEnabled], the text field, the DeepSearch
 * and Think toggles ([modes]) and the send button. [onSend] gets the text and the uris of all its attachments, which then
 * leave the strip. Typing, picking and removing files go to [events], the conversation's host
 * (ConversationActionLambda; a photo taken, ConversationFlagLambda).
 */
@Composable
fun AttachmentInputBar(controller: InputController, modes: Grok3Input, onSend: (String, List<String>) -> Unit, modifier: Modifier = Modifier, text: String = "", events: ConversationHost, attachmentsEnabled: Boolean) {
    // The strip: the files picked for the next message (the conversation's), each in its upload's state.
    // A sent message's files leave it, though the send's upload lists them in [controller] again.
    val picked = events.state.collectAsState().value.attachments.map { it.uploadId }
    val attachments = controller.attachmentState.collectAsState().value.attachments.filter { it.localContentUri.uriString in picked }
    // [text] fills the field anew when it changes to other than what is typed (a sent query opened for editing).
    val field = remember { mutableStateOf(TextFieldValue(text)) }
    LaunchedEffect(text) { if (text != field.value.text) field.value = TextFieldValue(text, TextRange(text.length)) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val cameraUri = remember { mutableStateOf<Uri?>(null) }
    val documents = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        ConversationActionLambda(events, 6)(uris)
    }
    // As the conversation screen's camera result: a photo taken attaches the uri the loader made.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        ConversationFlagLambda(events, cameraUri, 0)(taken)
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        @Suppress("UNCHECKED_CAST")
        if (granted.values.all { it }) DeferredAction(scope, context, camera, cameraUri, 0).invoke()
    }
    val canSend = field.value.text.isNotBlank() || attachments.isNotEmpty()
    // The message takes every attachment in the strip: sending uploads again those not uploaded
    // yet (a finished upload is cached by its uri) and fails the message if one cannot be.
    val send = {
        if (canSend) {
            attachments.forEach { controller.discard(it.localContentUri.uriString) }
            onSend(field.value.text, attachments.map { it.localContentUri.uriString })
            InputTextSync("", field)
        }
    }
    Column(modifier) {
        // The banner over failed uploads; its dismiss removes them.
        val failed = attachments.filter { it.uploadError != null }
        if (failed.isNotEmpty()) AttachmentSheetContent(0) { failed.forEach { remove(controller, events, it) } }(Unit)
        Row {
            for (attachment in attachments) AttachmentPreview(controller, attachment) { remove(controller, events, attachment) }
        }
        // The attachment slot (ChatAnimatedVisibility): Files and Camera, while the conversation enables them.
        val focus = LocalFocusManager.current
        val keyboard = LocalSoftwareKeyboardController.current
        AnimatedVisibility(attachmentsEnabled) {
            @Suppress("UNCHECKED_CAST")
            ChatAnimatedVisibility(events, focus, keyboard, Screen.CHAT, permission as F.n_2, documents as F.n_2)(this, currentComposer, 0)
        }
        Row {
            BasicTextField(
                value = field.value,
                onValueChange = {
                    if (it.text != field.value.text) ConversationActionLambda(events, 0)(it.text)
                    field.value = it
                },
                modifier = Modifier.weight(1f).padding(8.dp).border(1.dp, MaterialTheme.colorScheme.outline, MaterialTheme.shapes.large),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                keyboardActions = KeyboardActions(onSend = { send() }),
                decorationBox = { inner ->
                    // The hint stands in the leading slot while the field is empty.
                    val hint: @Composable () -> Unit = { if (field.value.text.isEmpty()) Text("Ask anything", Modifier.padding(start = 8.dp), MaterialTheme.colorScheme.outline) }
                    InputTextFieldContent("Ask anything", TextFieldStyle(LocalTextStyle.current, PaddingValues(8.dp)), true, hint, {}, modes) {
                        InputTextSync(it, field)
                    }(inner)
                },
            )
            val slot = actionButtonsContent({}, false, {}, canSend, send)
            AnimatedContent(false to modes.deepSearchSelected) { slot(it) }
        }
        Row(Modifier.horizontalScroll(rememberScrollState())) {
            val shape = MaterialTheme.shapes.extraLarge
            AnimatedVisibility(modes.displayDeepSearch) { SearchModeContent(0, modes, MaterialTheme.colorScheme.primary, shape)(this) }
            AnimatedVisibility(modes.displayThink) { SearchModeContent(1, modes, MaterialTheme.colorScheme.primary, shape)(this) }
        }
    }
}

/** [attachment] leaves the strip and the conversation's attachments. */
private fun remove(controller: InputController, events: ConversationHost, attachment: InputAttachmentState) {
    controller.discard(attachment.localContentUri.uriString)
    ConversationActionLambda(events, 4)(attachment)
}

/** One strip entry: "Uploading" while its upload runs, then its preview, or its upload's error; [onRemove] its remove button. */
@Composable
private fun AttachmentPreview(controller: InputController, attachment: InputAttachmentState, onRemove: () -> Unit) {
    val uri = attachment.localContentUri.uriString
    val name = Uri.parse(uri).lastPathSegment.orEmpty()
    Column(Modifier.padding(4.dp)) {
        when {
            attachment.isUploading -> Text("Uploading")
            attachment.uploadError != null -> Text(attachment.uploadError.message ?: "Upload failed", color = MaterialTheme.colorScheme.error)
            else -> AsyncImage(uri, "Preview $name", controller.imageLoader, Modifier.size(48.dp))
        }
        Text(name, maxLines = 1)
        TextButton(onClick = onRemove, Modifier.semantics { contentDescription = "Remove $name" }) { Text("Remove") }
    }
}
