/*
 * Starting the controller delegates straight to startVoice with no extra steps.
 */
package app.voice

internal suspend fun GrokVoiceController.start() {
    startVoice()
}
