/*
 * Gates the satisfaction survey by checking eligibility, then the seen flag, then the stored score
 * against a threshold, in that order; each failure logs and returns before any work.
 */
package app.analytics

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.withContext
import logging.AppLogger

class SurveyDisplayJob(
    private val manager: SatisfactionManager,
    private val gate: SurveyEligibilityCheck,
) {
    suspend fun run() {
        // 12 is the fallback passed to configInt; with it, a score of 11 fails and 12 passes.
        val requiredPoints = manager.grokConfig.configInt(EventData.USER_SATISFACTION_POINTS_TO_SHOW_RATE, 12)
        if (!gate.isEligible()) {
            AppLogger.info("UserSatisfaction: Display survey failed", null)
            return
        }
        val hasSeen = SatisfactionManager.hasSeenSurvey(manager)
        if (hasSeen) {
            AppLogger.info("UserSatisfaction: Display survey failed", null)
            return
        }
        val score = SatisfactionManager.readScore(manager)
        if (score < requiredPoints) {
            AppLogger.info("UserSatisfaction: Display survey failed", null)
            return
        }
        // TimingStats runs on the manager's dispatcher and finishes before SurveyPersistJob edits
        // the store.
        withContext(manager.dispatcher, TimingStats(manager, gate))
        with(manager) {
            context.satisfactionStore.edit(SurveyPersistJob(manager))
        }
    }
}
