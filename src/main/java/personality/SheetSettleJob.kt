/*
 * Hides the bottom sheet, suspending until the hide animation finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package personality

import androidx.compose.material3.SheetState

class SheetSettleJob(private val sheetState: SheetState) {

    operator suspend fun invoke()  {
        sheetState.hide()

    }
}
