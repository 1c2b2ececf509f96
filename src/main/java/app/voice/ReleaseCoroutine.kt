/*
 * Releasing the controller just runs init, so release and init share one path.
 */
package app.voice

internal suspend fun GrokVoiceController.release(): Unit = init()
