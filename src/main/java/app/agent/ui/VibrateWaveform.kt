/*
 * Plays a non-repeating vibration waveform (repeat index -1) whose pattern is chosen by isSuccess.
 */
package app.agent.ui

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

suspend fun VibrateWaveform(context: Context, isSuccess: Boolean) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Timings and amplitudes pair by index, for example success: 300 ms off, 10 ms at 10, 50 ms
    // off, then 20 ms at 50.
    val timings = if (isSuccess) longArrayOf(300, 10, 50, 20) else longArrayOf(0, 20, 50, 10)
    val amplitudes = if (isSuccess) intArrayOf(0, 10, 0, 50) else intArrayOf(0, 20, 0, 30)
    vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1))
}
