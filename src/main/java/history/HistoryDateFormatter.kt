package history

import android.text.format.DateUtils
import kotlinx.datetime.Instant

/**
 * Formats the date of a history entry for the side panel: "Today", "Yesterday" and "N days ago"
 * within the week, the date before that; an entry without a date gets none.
 */
class HistoryDateFormatter(private val now: () -> Long = System::currentTimeMillis) {
    fun format(time: Instant?): String =
        if (time == null) "" else DateUtils.getRelativeTimeSpanString(time.toEpochMilliseconds(), now(), DateUtils.DAY_IN_MILLIS).toString()
}
