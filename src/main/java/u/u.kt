// The voice controller under its R8 package u.
package u

typealias f0_2 = app.voice.GrokVoiceController
