/*
 * Shows the voice personality cards in a modal bottom sheet, and only while visibility is true. On
 * first composition it runs the expand job on a sheet state that has no half-open stop. Tapping a
 * card passes its id to onSelectPersonality, and dismissing the sheet calls openSettings.
 */
package app.personality

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.voice.PersonalityId
import personality.PersonalityList
import personality.SheetExpandJob
import personality.SheetSettleJob

/** The voice settings sheet: the personality cards, shown while [visibility] is on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PersonalityPicker(
    visibility: Boolean,
    personalities: List<PersonalityId>,
    onSelectPersonality: (PersonalityId) -> Unit,
    openSettings: () -> Unit,
    footer: (@Composable () -> Unit)?,
) {
    // The early return comes before the remember, so a hidden picker keeps no sheet state and each
    // showing begins with a new one.
    if (!visibility) return
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    LaunchedEffect(Unit) { SheetExpandJob(sheetState)() }
    ModalBottomSheet(onDismissRequest = openSettings, sheetState = sheetState) {
        Column(Modifier.padding(bottom = 24.dp)) {
            PersonalityList(personalities) { onSelectPersonality(it) }
            footer?.invoke()
        }
    }
    // Keyed on the list, so this reruns whenever the list changes; with an empty list it runs the
    // settle job on the sheet.
    LaunchedEffect(personalities) {
        if (personalities.isEmpty()) SheetSettleJob(sheetState)()
    }
}
