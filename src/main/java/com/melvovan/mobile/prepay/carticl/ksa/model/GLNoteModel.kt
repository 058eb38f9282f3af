/*
 * Decides whether a note should be shown, based on a GlNoteShowStatus saved as JSON in
 * preferences. After the note is shown, updateShowStatus records the current time and account
 * country. isGlNoteAvailable, called directly or through isStandby, reads that record and compares
 * it with the clock and the current country. Every method catches exceptions, reports them under
 * the Checkout tag and falls back to false or makes no change.
 */
package com.melvovan.mobile.prepay.carticl.ksa.model

import com.google.gson.Gson
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager

class GLNoteModel {
    fun isStandby(): Boolean {
        return try {
            if (isGlNoteAvailable()) {
                return true
            }
            return false
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("isStandby", e, "Checkout")
            false
        }
    }

    fun isGlNoteAvailable(): Boolean {
        return try {
            var result = false
            // With no saved record the note is available; otherwise it becomes available again
            // when the record is over a day old or was saved for a different country.
            val status = Gson().fromJson(PreferenceManager.getInstance().getStringValue(GL_NOTE_KEY), GlNoteShowStatus::class.java)
            if (status == null) {
                result = true
            } else {
                if (isOutOfPeriodByDay(status.time) || status.country != MelvoVanAccountManager.getCountryCode()) {
                    result = true
                }
            }
            result
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("isGlNoteAvailable", e, "Checkout")
            false
        }
    }

    private fun isOutOfPeriodByDay(previousTimeMillis: Long): Boolean {
        return try {

            val currentTimeMillis = System.currentTimeMillis()
            val difference = currentTimeMillis - previousTimeMillis
            // 86,400,000 ms, which fits in an Int; a record saved 25 hours ago gives 90,000,000,
            // which exceeds it, while exactly 24 hours does not.
            val dayMilliseconds = 24 * 60 * 60 * 1000
            if (difference > dayMilliseconds) {
                return true
            }
            false
        } catch (e : Exception) {
            HandleExceptionUtils.handleException("isOutOfPeriodByDay", e, "Checkout")
            false
        }
    }

    companion object {
        private const val GL_NOTE_KEY = "gl_note_shown_status"

        fun updateShowStatus(isShown : Boolean) {
            try {
                if (isShown) {
                    PreferenceManager.getInstance().setStringValue(GL_NOTE_KEY, Gson().toJson(GlNoteShowStatus(System.currentTimeMillis(), MelvoVanAccountManager.getCountryCode())))
                } else {
                    // Keeps a record saved for the current country and otherwise overwrites the
                    // key with an empty string, including when no record was parsed.
                    val status = Gson().fromJson(PreferenceManager.getInstance().getStringValue(GL_NOTE_KEY), GlNoteShowStatus::class.java)
                    if (status?.country != MelvoVanAccountManager.getCountryCode()) {
                        PreferenceManager.getInstance().setStringValue(GL_NOTE_KEY, "")
                    }
                }
            } catch (e : Exception) {
                HandleExceptionUtils.handleException("updateShowStatus", e, "Checkout")
            }
        }
    }
}
