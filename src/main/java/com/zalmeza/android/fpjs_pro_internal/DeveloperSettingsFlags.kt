/*
 * Supplies, as a Function0, a map with two boolean flags: whether development settings are enabled
 * and whether ADB is enabled. Each flag is read through the outer source's reader with its context
 * and keyed by a decoded string. The companion counters are updated around the work but never
 * change the returned map.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.provider.Settings

internal class DeveloperSettingsFlags(private val outer: DevelopmentSettingsSource) :
    Function0<Map<String, Boolean>> {

    override fun invoke(): Map<String, Boolean> {
        // The counters stay in 0..127. With lowCounter 0, highCounter becomes 73 here.
        val entry = lowCounter + 73
        highCounter = entry % 128
        val map = buildFlags()
        val current = lowCounter
        // (a and b) + (a or b) equals a + b, so exit is lowCounter + 55.
        val exit = (current and 55) + (current or 55)
        highCounter = exit % 128
        return map
    }

    fun buildFlags(): Map<String, Boolean> {
        val map = mutableMapOf<String, Boolean>()

        val developmentKey = ModeVariant.SingletonSlot28.decodeString()
        // The availability check runs before each read. A failure throws, and the partly filled
        // map is discarded.
        if (!FeatureCheck.isAvailable()) throw FeatureUnavailableException()
        map[developmentKey] =
            outer.fileTimestampsReader.readBoolean(outer.context, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED)
        val adbKey = ModeVariant.SingletonSlot27.decodeString()
        if (!FeatureCheck.isAvailable()) throw FeatureUnavailableException()
        map[adbKey] =
            outer.fileTimestampsReader.readBoolean(outer.context, Settings.Global.ADB_ENABLED)
        val current = highCounter
        // This is highCounter + 17, reduced mod 128. For example, 73 becomes 90.
        val updated = (current and 17) + (current or 17)
        lowCounter = updated % 128
        return map
    }

    companion object {
        // Internal counters updated on every call
        private var lowCounter = 0
        private var highCounter = 1
    }
}
