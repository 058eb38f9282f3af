/*
 * Gives the device's default time zone ID and its global automatic time zone setting through two
 * private function objects. TimeZoneIdFunction ignores its context argument, while
 * AutoTimeZoneSetting reads through the outer checker's ContentResolver.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.ContentResolver
import android.provider.Settings
import com.zalmeza.android.fpjs_pro.tools.threading.SafeWithTimeoutProContext
import java.util.TimeZone

class TimeZoneChecker(private val contentResolver: ContentResolver) {
    private object TimeZoneIdFunction : Function1<SafeWithTimeoutProContext, String> {
        fun getTimeZoneId(safeProContext: SafeWithTimeoutProContext): String { return TimeZone.getDefault().id }
        override fun invoke(safeProContext: SafeWithTimeoutProContext): String { return getTimeZoneId(safeProContext) }
    }

    private class AutoTimeZoneSetting(private val checker: TimeZoneChecker) : Function0<Int> {

        fun getAutoTimeZone(): Int {
            // getInt without a default throws SettingNotFoundException when the key is missing, so
            // that exception reaches whoever calls invoke.
            return Settings.Global.getInt(checker.contentResolver, "auto_time_zone", )
        }

        override fun invoke(): Int { return getAutoTimeZone() }

        companion object {
            @JvmField
            var reads = 0

            @JvmField
            var totalMemory = 0

            // Returns the cached runtime total memory, refreshed once every 9064616 calls
            @JvmStatic
            fun getTotalMemory(): Int {
                // The check uses the count before the increment, so the very first call (i = 0)
                // always reads memory, and the next read happens at call 9064617.
                val i = reads
                reads = i + 1
                if (i % 9064616 != 0) return totalMemory
                // toInt keeps only the low 32 bits of the Long, so a total above Int.MAX_VALUE
                // bytes wraps and can come out negative.
                totalMemory = Runtime.getRuntime().totalMemory().toInt()
                return totalMemory
            }
        }

    }
}
