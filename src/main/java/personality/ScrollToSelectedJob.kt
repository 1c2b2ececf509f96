package personality

import androidx.compose.foundation.lazy.LazyListState
import app.voice.PersonalityId

class ScrollToSelectedJob(
    private val lazyListState: LazyListState,
    private val selectableItems: List<PersonalityId>,
    private val scrollOffset: Int
) {
    suspend operator fun invoke() {
        // This is -1 when no item is selected.
        val selectedIndex = selectableItems.indexOfFirst { it.selected }
        if (selectedIndex < 0) return
        // The scroll offset is in pixels.
        lazyListState.scrollToItem(selectedIndex, scrollOffset)
    }

}
