/*
 * Vibrates once, with strength stepped by progress: 1–3, 4–6 and 7 or more give amplitudes 10, 15
 * and 20; zero or negative progress does nothing.
 */
package app.agent.ui

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

suspend fun VibrateOneShot(context: Context, progress: Int) {
    val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    val amplitude = when (progress) {
        in 1..3 -> 10
        in 4..6 -> 15
        in 7..Int.MAX_VALUE -> 20
        else -> 0
    }
    if (amplitude > 0) {
        // Integer division gives 1 ms for amplitudes 10 and 15 and 2 ms for 20.
        val duration = (amplitude / 10).toLong()
        vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude))
    }
}
