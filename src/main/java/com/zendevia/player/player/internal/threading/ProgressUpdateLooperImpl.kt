/*
 * Runs a repeating 200 ms tick on the main thread that asks one playing registered updater to
 * refresh its progress. Updaters are held through weak references; the loop starts at construction
 * and each tick reschedules itself.
 */
package com.zendevia.player.player.internal.threading

import android.os.Handler
import android.os.Looper
import com.zendevia.player.player.ProgressUpdateLooper
import java.lang.ref.WeakReference

internal class ProgressUpdateLooperImpl : ProgressUpdateLooper {

    override fun addPlayer(progressUpdater: ProgressUpdater) {
        players.add(WeakReference(progressUpdater))
    }

    private val handler = Handler(Looper.getMainLooper())
    private val updateProgressRunnable = Runnable(this::startLoop)
    private var players: MutableSet<WeakReference<ProgressUpdater>> = mutableSetOf()

    init {
        startLoop()
    }

    override fun startLoop() {
        // Dropping any pending tick first makes a repeat call restart the timer rather than start
        // a second loop.
        handler.removeCallbacks(updateProgressRunnable)
        // Only the first playing updater found is updated per tick; cleared references give null
        // and are skipped.
        val playingPlayer = players.find { it.get()?.isPlaying() == true }
        playingPlayer?.get()?.updateProgress()
        handler.postDelayed(updateProgressRunnable, DELAY_IN_MILLIS)
    }

    companion object {
        private const val DELAY_IN_MILLIS = 200L
    }
}
