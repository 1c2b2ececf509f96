/*
 * Shows voice personalities as a horizontal row of selectable cards. PersonalityList lays out one
 * PersonalityItem per entry and passes each card's click on with that card's own entry. Once,
 * after it enters composition, it scrolls the row to the first selected entry through
 * ScrollToSelectedJob. Each card takes its look from the entry's flags: selection sets the border,
 * the tint and an animated background, while the badge, kids and mature flags add markers.
 */
package personality

import ai.x.grok.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.voice.PersonalityId

/**
 * Every id here has a branch in PersonalityItem's icon lookup, and only the unhinged entry is
 * marked selected, through copy.
 */
private val personalities = listOf(
    PersonalityId("assistant", "Assistant", true, false, false, false),
    PersonalityId("therapist", "\"Therapist\"", false, false, false, false),
    PersonalityId("romantic", "Romantic", false, false, true, false),
    PersonalityId("sexy", "Sexy", false, false, true, false),
    PersonalityId("unhinged", "Unhinged", true, false, true, false).copy(selected = true),
    PersonalityId("doctor", "Grok \"Doc\"", true, false, false, false),
    PersonalityId("argumentative", "Argumentative", true, false, true, false),
    PersonalityId("translator", "Translator", false, false, false, false),
)

@Composable
fun PersonalityItem(personality: PersonalityId, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Serves as the border color, not the fill: accent when selected, outline otherwise.
    var backgroundColor = if (personality.selected) AppTheme.colors.accent else AppTheme.colors.outline
    // Clip comes before clickable so the press ripple stays inside the card shape, and the 100 dp
    // minimum holds even when the content is shorter.
    Box(
        modifier = modifier
            .clip(AppTheme.shapes.card)
            .heightIn(min = 100.dp)
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .clickable { onClick() }
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
            .border(if (personality.selected) 2.dp else 1.dp, backgroundColor, AppTheme.shapes.card)
        ) {
        // Drawn first so it sits under the badges and text, and it animates in and out as
        // selection changes instead of switching at once.
        AnimatedVisibility(visible = personality.selected, modifier = Modifier.fillMaxSize()) {
            SelectedPersonalityBackground(personality)
        }
        // The badge icon and the kids label both align to the top-end corner with the same
        // padding, so an entry with both flags draws them in the same spot.
        if (personality.hasBadge) {
            AppIcon(
                IconRes(R.drawable.ic_personality_badge, false),
                contentDescription = null,
                modifier = Modifier.padding(12.dp).size(18.dp).align(Alignment.TopEnd),
                tint = Color(0xFF5A99FF)
            )
        }
        if (personality.kids) {
            Text(
                stringResource(R.string.personality_kids_label),
                modifier = Modifier.padding(12.dp).align(Alignment.TopEnd),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.badge
            )
        }
        // Shared by the icon and the name so both switch to the accent color together.
        val contentColor = if (personality.selected) AppTheme.colors.accent else AppTheme.colors.textSecondary
        Column(
            modifier = Modifier.padding(horizontal = 16.dp).padding(top = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Matched case-sensitively on id, and any id not listed here falls back to the
            // assistant icon.
            AppIcon(
                when (personality.id) {
                    "assistant" -> IconRes(R.drawable.ic_personality_assistant, false)
                    "sexy" -> IconRes(R.drawable.ic_personality_sexy, false)
                    "Gork" -> IconRes(R.drawable.ic_personality_gork, false)
                    "unhinged" -> IconRes(R.drawable.ic_personality_unhinged, false)
                    "therapist" -> IconRes(R.drawable.ic_personality_therapist, false)
                    "argumentative" -> IconRes(R.drawable.ic_personality_argumentative, false)
                    "romantic" -> IconRes(R.drawable.ic_personality_romantic, false)
                    "doctor" -> IconRes(R.drawable.ic_personality_doctor, false)
                    "translator" -> IconRes(R.drawable.ic_personality_translator, false)
                    "meditation" -> IconRes(R.drawable.ic_personality_meditation, false)
                    "motivation" -> IconRes(R.drawable.ic_personality_motivation, false)
                    "conspiracy" -> IconRes(R.drawable.ic_personality_conspiracy, false)
                    "storyteller" -> IconRes(R.drawable.ic_personality_storyteller, false)
                    "kids-stories" -> IconRes(R.drawable.ic_personality_kids_stories, false)
                    "kids-trivia" -> IconRes(R.drawable.ic_personality_kids_trivia, false)
                    else -> IconRes(R.drawable.ic_personality_assistant, false)
                },
                contentDescription = null,
                tint = contentColor
            )
            // Both texts align on their first baseline, so the smaller 18+ caption lines up with
            // the name even though their styles differ.
            Row {
                Text(
                    personality.personalityName,
                    modifier = Modifier.alignBy(FirstBaseline),
                    color = contentColor
                )
                if (personality.mature) {
                    SmallHorizontalSpacer()
                    Text(
                        "18+",
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.caption
                    )
                }
            }
        }

        }

}

@Composable
fun PersonalityList(personalities: List<PersonalityId>, modifier: Modifier = Modifier,
                    onClick: (PersonalityId) -> Unit) {
    // The state is remembered so the scroll set by the effect below survives recomposition and is
    // the same state LazyRow uses.
    val listState = rememberLazyListState()
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = listState,
        contentPadding = PaddingValues(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        ) {
        // Each lambda captures its own entry, so the callback gets the clicked card's
        // PersonalityId.
        items(personalities) { personality ->
            PersonalityItem(
                personality, { onClick(personality) }
            )
        }
    }
    val configuration = LocalConfiguration.current
    // screenHeightDp is an Int, so toDp treats it as pixels and divides by density: 800 at density
    // 2.0 gives 400.dp.
    val screenHeight = with(LocalDensity.current) { configuration.screenHeightDp.toDp() }
    // Negative offset leaves some space before the selected item.
    val scrollOffset = -(screenHeight.value * 0.1f).toInt()
    // Keyed on Unit, so it runs once on entering composition, and a later change of list or
    // selection does not scroll again. With 400.dp the offset is -40.
    LaunchedEffect(Unit) {
        ScrollToSelectedJob(listState, personalities, scrollOffset)()
    }
}
