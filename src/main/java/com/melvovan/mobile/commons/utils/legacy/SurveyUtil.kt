/*
 * Decides whether to show a survey and counts down its timer, keeping all state in stored
 * preferences under fixed keys so it persists across launches. The survey shows only while neither
 * the do-not-show flag nor the completed flag is set and the remaining timer is positive. Callers
 * pass a screen start time to setRemainingTime, which subtracts the time spent from the stored
 * duration.
 */
package com.melvovan.mobile.commons.utils.legacy

import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class SurveyUtil {


    companion object {
        private val instance = SurveyUtil()
        fun getInstance() = instance
    }

    fun doNotShowAgain() {
        PreferenceManager.getInstance().setBooleanValue("PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN", true)
    }

    private fun getDoNotShowAgain(): Boolean {
        return PreferenceManager.getInstance().getBooleanValue("PROPERTY_SURVEY_DO_NOT_SHOW_AGAIN", false)
    }

    fun setSurveyCompleted() {
        PreferenceManager.getInstance().setBooleanValue("PROPERTY_SURVEY_COMPLETED", true)
    }

    private fun getSurveyCompleted(): Boolean {
        return PreferenceManager.getInstance().getBooleanValue("PROPERTY_SURVEY_COMPLETED", false)
    }

    fun shouldShow(): Boolean {
        return !getDoNotShowAgain() && !getSurveyCompleted() && getTimerDuration() > 0

    }

    /**
     * A stored value of -1 marks an unset timer; the first read stores the 120000 default and
     * returns it.
     */
    fun getTimerDuration(): Long {
        var duration = PreferenceManager.getInstance().getLongValue("PROPERTY_SURVEY_TIMER_DURATION", -1L)
        if (duration == -1L) {
            this.setTimerDuration ( 120000L)
            duration = 120000L
        }
        return duration
    }

    /**
     * For example, a stored 120000 and 30000 ms on screen leave 90000; a result at or below zero
     * makes shouldShow false. A stored value above 120000 is reset to 120000 instead of being
     * reduced.
     */
    fun setRemainingTime(startTime : Long) {
        val totalScreenTime = Utils.getCurrentTimeInMil() - startTime
        if (this.getTimerDuration() > 0) {
            val newValue = if (this.getTimerDuration() <= 120000L) this.getTimerDuration() - totalScreenTime  else 120000L
            this.setTimerDuration(newValue)
        }
    }

    fun setTimerDuration(duration: Long) {
        PreferenceManager.getInstance().setLongValue("PROPERTY_SURVEY_TIMER_DURATION", duration)
    }
}
