/*
 * Decides whether the note is on standby (due to be shown) from one preference string that holds
 * the last show time and country code. isStandby is true when nothing usable is stored, when the
 * stored day is before today, or when the account country has changed. updateShowStatus(true)
 * writes a fresh record, which keeps isStandby false for the rest of that calendar day in that
 * country. updateShowStatus(false) only clears a record whose country differs, so the next check
 * is standby again.
 */
package com.melvovan.mobile.prepay.carticl.domain

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

internal class GlNoteManager {
    fun isStandby(): Boolean {
        return isGlNoteAvailable()
    }

    private fun isGlNoteAvailable(): Boolean {
        // Stored as "<epochMillis>_<countryCode>"
        val valueString = PreferenceManager.getInstance().getStringValue(GL_NOTE_KEY)

        return if (valueString.isNullOrBlank().not()) {
            val split = valueString?.split(DELIMITER)

            // A value without exactly one delimiter, such as "abc", counts as no record and yields
            // standby.
            if (split?.size != 2) return true

            // An unparsable time becomes 0, the 1970 epoch, which is always an earlier day, so
            // standby follows.
            val previousTime = split[0].toLongOrNull() ?: 0L
            val previousCountryCode = split[1]

            when {
                isOutOfPeriodByDay(previousTime) -> true
                previousCountryCode != MelvoVanAccountManager.getCountryCode() -> true
                else -> false
            }
        } else true
    }

    private fun isOutOfPeriodByDay(previousTime: Long): Boolean {
        val previousDay = Instant.ofEpochMilli(previousTime)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        // Compares calendar days in the device zone, not 24-hour spans: shown at 23:59 and checked
        // at 00:01 the next day gives true.
        return LocalDate.now().isAfter(previousDay)
    }

    companion object {
        private const val GL_NOTE_KEY = "gl_note_shown_status_v2"
        private const val DELIMITER = "_"

        fun updateShowStatus(isShown: Boolean) {
            // A missing country is written as an empty code after the delimiter.
            val countryCode = MelvoVanAccountManager.getCountryCode() ?: ""

            if (isShown) {
                val insertValue = "${System.currentTimeMillis()}${DELIMITER}$countryCode"

                PreferenceManager.getInstance()
                    .setStringValue(GL_NOTE_KEY, insertValue)

            } else {
                val valueString = PreferenceManager.getInstance().getStringValue(GL_NOTE_KEY)

                if (valueString.isNullOrBlank().not()) {
                    val split = valueString?.split(DELIMITER).orEmpty()

                    // A record with no second part gives null here, which never equals the
                    // non-null code, so it is cleared.
                    val previousCountryCode = split.getOrNull(1)

                    // Reset the stored status when the country has changed
                    if (previousCountryCode != countryCode) {
                        PreferenceManager
                            .getInstance()
                            .setStringValue(GL_NOTE_KEY, "")
                    }
                }
            }
        }
    }
}
