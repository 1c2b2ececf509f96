/*
 * Registers a token by running addToken on the provider's settings client through executeGrpcCall,
 * passing the repository's client options and analytics. It then maps the ServiceResult to a
 * Boolean: true on Success and false on Failure. Each outcome is logged.
 */
package messaging

import grpc.executeGrpcCall
import logging.Logger
import result.ServiceResult

internal object RegisterFcmTokenCoroutine {
    suspend fun registerFcmToken(repo: FcmTokenRepository, token: String): Boolean {
        Logger.log("Registering FCM token", null)
        val client = repo.authHelper.settingsClient
        return when (executeGrpcCall(
            client,
            repo.registry,
            repo.scopeProvider,
            "add_mobile_device_notification_token"
        ) { addToken(token) }) {
            is ServiceResult.Failure -> {
                Logger.log("FCM token failed to be registered", null)
                false
            }

            is ServiceResult.Success -> {
                Logger.log("FCM token registered successfully", null)
                true
            }
        }
    }
}
