/*
 * Resolves the user and models first, then opens Intercom's Home space.
 */
package app.analytics

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace

class OpenIntercomHomeJob(
    private val analytics: GrokAnalyticsImpl,
) {
    suspend fun run() {
        analytics.resolveUserAndModels()
        Intercom.client().present(IntercomSpace.Home)
    }
}
