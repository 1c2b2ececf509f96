/*
 * Sends the given token to the settings service as an Android device notification token, through
 * an AddMobileDeviceNotificationToken request.
 */
package messaging

import grok_api.AddMobileDeviceNotificationTokenRequest
import grok_api.SettingsClient

internal suspend fun SettingsClient.addToken(token: String) {
    AddMobileDeviceNotificationToken().execute(
        AddMobileDeviceNotificationTokenRequest(
            token,
            AddMobileDeviceNotificationTokenRequest.DeviceType.ANDROID
        )
    )
}
