/*
 * Runs a five-second countdown on the completed screen and emits a single Finished action when it
 * runs out. Lifecycle callbacks and visibility changes drive the timer. The countdown starts only
 * after both onCreated and a visible state have been seen, in either order. Pausing keeps the
 * remaining time so a resume continues from it, while stopping or hiding cancels the timer. A
 * resume or restart is skipped while the player is fullscreen with the compact StoryBlock view
 * shown.
 */
package com.zendevia.player.pager.livestreamplayer.internal.completed

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.common.storyblock.StoryBlockCompactStateProvider
import com.zendevia.player.common.storyblock.StoryBlockObservable
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

internal class CompletedViewModel(
    private val storyBlockCompactStateProvider: StoryBlockCompactStateProvider,
    private val storyBlockObservable: StoryBlockObservable,
) : ViewModel() {

    private val _actionFlow = SingleEventFlow<Action>()
    val actionFlow: SharedFlow<Action> = _actionFlow

    private var timer: CountDownTimer? = null
    /**
     * Updated only on each one-second tick, so it can be up to one interval behind the real
     * remainder; it is set to 0 once the countdown finishes.
     */
    private var currentMillisUntilFinished: Long = TIMEOUT_IN_MILLISECONDS
    private var isCreated = false
    private var isVisible = false

    /**
     * False only while the player is in fullscreen and the compact StoryBlock view is shown,
     * true otherwise.
     */
    private val shouldResumeIfStoryBlock: Boolean
        get() {
            return !storyBlockObservable.isInFullscreen || !storyBlockCompactStateProvider.isInCompactStoryBlockView()
        }

    private fun pauseTimer() {
        timer?.cancel()
    }

    private fun resumeTimer() {
        // After a finish the remainder is 0, so resumeTimer never restarts a completed countdown.
        if (currentMillisUntilFinished <= 0L) return
        startTimer(currentMillisUntilFinished)
    }

    private fun sendAction(action: Action) {
        viewModelScope.launch {
            // With viewModelScope's immediate main dispatcher, yielding moves the emission to a
            // later dispatch instead of running it inside the timer callback.
            yield()
            _actionFlow.emit(action)
        }
    }

    private fun startTimer(millisUntilFinished: Long = TIMEOUT_IN_MILLISECONDS) {
        timer?.cancel()
        timer = object : CountDownTimer(millisUntilFinished, MILLISECONDS_IN_ONE_SEC) {
            override fun onTick(millisUntilFinished: Long) {
                currentMillisUntilFinished = millisUntilFinished
            }

            override fun onFinish() {
                currentMillisUntilFinished = 0L
                sendAction(Action.Finished)
            }
        }.also {
            it.start()
        }
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    fun onCreated() {
        isCreated = true
        if (!isVisible) return
        startTimer()
    }

    /**
     * This parameter shadows the isVisible field and is not stored; only onVisibilityChanged
     * updates the field.
     */
    fun onResumed(isVisible: Boolean) {
        if (!isVisible) return
        if (shouldResumeIfStoryBlock) {
            resumeTimer()
        }
    }

    fun onPaused() {
        pauseTimer()
    }

    fun onStopped() {
        stopTimer()
    }

    fun onDestroy() {
        isCreated = false
        timer?.cancel()
    }

    fun onVisibilityChanged(isVisible: Boolean) {
        this.isVisible = isVisible
        // A visibility change before onCreated is only recorded, and onCreated then starts the
        // timer.
        if (!isCreated) return
        if (isVisible) {
            if (shouldResumeIfStoryBlock) {
                // Becoming visible restarts the full 5000 ms countdown rather than continuing from
                // the saved remainder.
                startTimer()
            }
        } else {
            stopTimer()
        }
    }

    internal sealed interface Action {
        object Finished : Action
    }

    companion object {
        private const val MILLISECONDS_IN_ONE_SEC = 1000L
        private const val TIMEOUT_IN_MILLISECONDS = 5000L
    }
}
