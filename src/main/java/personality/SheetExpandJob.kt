@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package personality

import androidx.compose.material3.SheetState

class SheetExpandJob(private val sheetState: SheetState) {
    operator suspend fun invoke() {
        // Goes straight to Expanded. The anchored-draggable state (to carry over the drag's
        // velocity) is internal to material3; expand() animates to the same value.
        sheetState.expand()
    }

}
