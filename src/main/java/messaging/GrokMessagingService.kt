package messaging

import ai.x.grok.GrokApplication
import com.google.firebase.messaging.FirebaseMessagingService
import kotlinx.coroutines.launch

/** The manifest's FCM service: a new token goes to the backend through the app's FcmTokenRepository. */
class GrokMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        // With no activity graph built yet, the home registers the current token when it is created.
        val graph = (application as GrokApplication).appComponent.userComponentProvider.get().activityComponent ?: return
        val repo = graph.fcmTokenRepository.get() as FcmTokenRepository
        repo.scope.launch { repo.registerToken(token) }
    }
}
