package personality

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

class SheetExpandJob(private val sheetState: SheetState) {
    operator suspend fun invoke() {
        with(sheetState) {
            // Goes straight to Expanded and carries over the velocity of the last drag.
            anchoredDraggableState.animateTo(
                SheetValue.Expanded,
                anchoredDraggableState.lastVelocity
            )
        }
    }

}
