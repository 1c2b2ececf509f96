/*
 * Creates a JPEG temp file off the main thread, writes its Uri into the shared uriState, then
 * passes the state's current value to onUriReady.
 */
package grok.conversation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import F.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CameraUriLoader(
    private val context: Context,
    private val onUriReady: F.n_2,
    private val uriState: MutableState<Uri?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the file exists, so the state write below always happens
        // after creation and back on the caller's context.
        val uri = withContext(Dispatchers.IO) {
            val fileCreator = JpegTempFileCreator(context)
            fileCreator.create()
        }
        uriState.value = uri
        val uri1 = uriState.value
        onUriReady.a(uri1)
    }
}
