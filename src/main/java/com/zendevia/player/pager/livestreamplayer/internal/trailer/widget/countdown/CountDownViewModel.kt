/*
 * Turns a fixed goal timestamp into a countdown state that is recomputed once per second. On each
 * tick it reads the current time and splits the remaining milliseconds into seconds, minutes,
 * hours and days. It then picks a band by comparing the goal against TimeHelper's boundaries. The
 * result is shared as a StateFlow that starts eagerly in viewModelScope.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.pager.livestreamplayer.internal.utils.TimeHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class CountDownViewModel(
    private val goalDateTime: Long,
    private val timeHelper: TimeHelper,
    private val localeProvider: LocaleProvider,
) : ViewModel() {

    private val tickerFlow: Flow<Unit> = flow {
        // The ticker loops until viewModelScope is cancelled. Emit comes before delay, so the
        // first state is computed at once instead of after a second.
        while (true) {
            emit(Unit)
            delay(1000L)
        }
    }

    /**
     * Collectors see Passed until the first tick is mapped, even when the goal is still ahead.
     */
    val uiState: StateFlow<CountDownUiState> = tickerFlow
        .map {
            val currentTime = timeHelper.currentTime()
            // The remaining time is in milliseconds, as the division by 1000 below assumes. Zero
            // still counts as running, and only a negative value yields Passed.
            val timeL = goalDateTime - currentTime

            // the goal time has already passed
            if (timeL < 0) {
                CountDownUiState.Passed
            } else {
                val locale = localeProvider.getLocale()
                // Each division truncates, so 3,725,500 ms gives 3725 s, 62 min, 1 h and 0 days.
                val numberOfSeconds = timeL / 1000
                val numberOfMinutes = numberOfSeconds / 60
                val numberOfHours = numberOfMinutes / 60
                val numberOfDays = numberOfHours / 24

                // The band depends on where goalDateTime falls among TimeHelper's boundaries, not
                // on the remaining duration, and the branches are checked in order.
                when {
                    goalDateTime < timeHelper.nextHourTime() -> {
                        // The modulo keeps only the part below the next unit, so 125 s left gives
                        // min 2 and sec 5.
                        CountDownUiState.Running.LessThan1Hour(
                            locale = locale,
                            goalDateTime = goalDateTime,
                            sec = (numberOfSeconds % 60).toInt(),
                            min = (numberOfMinutes % 60).toInt(),
                        )
                    }
                    goalDateTime < timeHelper.tomorrowTime() -> {
                        CountDownUiState.Running.LessThan24Hours(
                            locale = locale,
                            goalDateTime = goalDateTime,
                            sec = (numberOfSeconds % 60).toInt(),
                            min = (numberOfMinutes % 60).toInt(),
                            hour = (numberOfHours % 24).toInt()
                        )
                    }
                    goalDateTime < timeHelper.dayAfterTomorrowTime() -> {
                        CountDownUiState.Running.LessThan48Hours(
                            locale = locale,
                            goalDateTime = goalDateTime
                        )
                    }
                    goalDateTime < timeHelper.nextWeekTime() -> {
                        CountDownUiState.Running.LessThan1Week(
                            locale = locale,
                            goalDateTime = goalDateTime
                        )
                    }
                    else -> {
                        // Days is the truncated whole-day count, so 700,000,000 ms gives 8.
                        CountDownUiState.Running.MoreThan1Week(
                            locale = locale,
                            goalDateTime = goalDateTime,
                            days = numberOfDays.toInt()
                        )
                    }
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CountDownUiState.Passed)
}
