package app.voice2

import agegating.AgeGatingRepository
import android.content.Context
import api.GrokService
import app.analytics.AnalyticsSink
import app.analytics.GrokAnalytics
import auth.AuthInitialisationUseCase

// Smallest form (analytics issue) of the voice issue's VoiceRepository.kt, which is not in the
// build yet: delete this file when that one is.
class VoiceRepository(
    val context: Context,
    val service: GrokService,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val grokAnalytics: GrokAnalytics,
    val configSource: AnalyticsSink,
    val accessChecker: AgeGatingRepository,
)
