// Smallest forms for the models issue; the analytics issue owns these (GrokConfig = AnalyticsSink,
// and GrokAnalytics.kt). Delete this file when they land.
package app.analytics

import kotlinx.coroutines.flow.MutableStateFlow

interface GrokConfig {
    val availableModels: MutableStateFlow<List<GrokModel>>
}

interface GrokAnalytics
