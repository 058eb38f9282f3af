/*
 * Keeps the seek bar's display state in a StateFlow and turns the end of a user drag into a
 * one-off seek action. Player updates fill in position, buffer, max and both time labels. They are
 * dropped while the user is dragging, which runs from onTrackingStarted to onTrackingStopped.
 * During a drag, onProgressChangedByUser moves only the position and its label. Releasing the
 * thumb clears the lock and emits SeekTo with the final position, so callers must pair the two
 * tracking calls.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.seekbar.presentation

import androidx.lifecycle.ViewModel
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.common.Progress
import com.zendevia.utility.SingleEventFlow
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal class SeekBarViewModel(
    private val localeProvider: LocaleProvider
) : ViewModel() {

    interface UiAction {
        data class SeekTo(val progress: Int) : UiAction
    }

    data class UiState(
        val progress: Int = 0,
        val secondaryProgress: Int = 0,
        val progressMax: Int = 0,
        val progressTime: String = "-",
        val progressMaxTime: String = "-"
    )

    private val _uiActionsFlow = SingleEventFlow<UiAction>()
    private val _uiStatesFlow = MutableStateFlow(UiState())
    /**
     * Set while the user's finger is on the thumb, so player ticks cannot move the thumb back
     * under it.
     */
    private var touchLock = false

    val uiActionsFlow: SharedFlow<UiAction> = _uiActionsFlow
    val uiStatesFlow: StateFlow<UiState>
        get() = _uiStatesFlow

    fun onProgressChangedByPlayer(playerProgress: Progress) {
        if (touchLock) return

        // Progress values are narrowed to Int for the widget, but the labels are formatted from
        // the original Long values.
        _uiStatesFlow.update { uiState ->
            uiState.copy(
                progress = playerProgress.current.toInt(),
                secondaryProgress = playerProgress.buffer.toInt(),
                progressMax = playerProgress.max.toInt(),
                progressTime = progressTime(localeProvider.locale, playerProgress.current),
                progressMaxTime = progressTime(localeProvider.locale, playerProgress.max),
            )
        }
    }

    /**
     * Leaves the buffer, the max and the max label as the last player update set them.
     */
    fun onProgressChangedByUser(progress: Int) {
        _uiStatesFlow.update { uiState ->
            uiState.copy(
                progress = progress,
                progressTime = progressTime(localeProvider.locale, progress.toLong())
            )
        }
    }

    fun onTrackingStarted() {
        touchLock = true
    }

    fun onTrackingStopped(progress: Int) {
        touchLock = false
        // Seeking happens only here, on release, not on each drag step.
        _uiActionsFlow.tryEmit(UiAction.SeekTo(progress))
    }

    companion object {
        private const val TIME_FORMAT_WITH_HOUR = "%1\$d:%2\$02d:%3\$02d"
        private const val TIME_FORMAT = "%1$02d:%2$02d"

        /**
         * Splits milliseconds into whole units. For example, 3_725_000 ms gives 1 hour, 62 − 60 =
         * 2 minutes and 3725 − 120 − 3600 = 5 seconds, which formats as "1:02:05".
         */
        private fun progressTime(locale: Locale, progress: Long): String {
            val hours = TimeUnit.MILLISECONDS.toHours(progress)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(progress) -
                TimeUnit.HOURS.toMinutes(hours)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(progress) -
                TimeUnit.MINUTES.toSeconds(minutes) -
                TimeUnit.HOURS.toSeconds(hours)

            return formatTimer(locale, hours, minutes, seconds)
        }

        @Suppress("SameParameterValue")
        private fun formatTimer(
            locale: Locale,
            hours: Long,
            minutes: Long,
            seconds: Long
        ): String {
            // Times under one hour drop the hour field. For example, 125_000 ms becomes "02:05".
            return if (hours > 0) {
                String.format(
                    locale,
                    TIME_FORMAT_WITH_HOUR,
                    hours,
                    minutes,
                    seconds
                )
            } else {
                String.format(locale, TIME_FORMAT, minutes, seconds)
            }
        }
    }
}
