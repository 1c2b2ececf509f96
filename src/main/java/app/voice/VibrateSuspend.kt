/*
 * Plays a short one-shot vibration pattern, using a longer pattern when toggled is true.
 */
package app.voice

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

suspend fun vibrateSuspend(context: Context, toggled: Boolean) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    // Each timing pairs with the amplitude at the same index: toggled runs 180 ms in total and
    // untoggled 80 ms, with a silent 50 ms.
    val timings = if (toggled) longArrayOf(100, 10, 50, 20) else longArrayOf(0, 20, 50, 10)
    val amplitudes = if (toggled) intArrayOf(10, 40, 20, 50) else intArrayOf(0, 20, 0, 30)
    // repeat index -1: play the waveform once
    vibrator.vibrate(
        VibrationEffect.createWaveform(timings, amplitudes, -1)
    )
}
