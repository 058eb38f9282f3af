/*
 * Models what the countdown can show. Either the goal moment is over (Passed), or it is still
 * ahead and falls into one of several bands. Each band carries the locale and goal timestamp, plus
 * only the time fields that band displays.
 */
package com.zendevia.player.pager.livestreamplayer.internal.trailer.widget.countdown

import java.util.Locale

sealed interface CountDownUiState {
    object Passed : CountDownUiState
    /**
     * Every running band exposes locale and goalDateTime, so a renderer can always format the goal
     * moment itself.
     */
    sealed interface Running : CountDownUiState {

        val locale: Locale
        val goalDateTime: Long

        data class LessThan1Hour(
            override val locale: Locale,
            override val goalDateTime: Long,
            val min: Int,
            val sec: Int
        ) : Running

        data class LessThan24Hours(
            override val locale: Locale,
            override val goalDateTime: Long,
            val hour: Int,
            val min: Int,
            val sec: Int
        ) : Running

        /**
         * This band has no remaining-time fields, so only the goal timestamp and locale are
         * available for display.
         */
        data class LessThan48Hours(
            override val locale: Locale,
            override val goalDateTime: Long,
        ) : Running

        data class LessThan1Week(
            override val locale: Locale,
            override val goalDateTime: Long
        ) : Running

        data class MoreThan1Week(
            override val locale: Locale,
            override val goalDateTime: Long,
            val days: Int,
        ) : Running
    }
}
