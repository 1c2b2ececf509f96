package personality

import androidx.compose.foundation.lazy.LazyListState
import app.voice.PersonalityId

class ScrollToSelectedJob(
    private val lazyListState: LazyListState,
    private val selectableItems: List<PersonalityId>,
    private val selectedIndex: Int
) {
    suspend operator fun invoke() {
        // This is -1 when no item is selected, and the local shadows the constructor value.
        val selectedIndex = selectableItems.indexOfFirst { it.selected }
        if (selectedIndex < 0) return
        // The constructor's selectedIndex is used as the scroll offset in pixels.
        lazyListState.scrollToItem(selectedIndex, this.selectedIndex)
    }

}
