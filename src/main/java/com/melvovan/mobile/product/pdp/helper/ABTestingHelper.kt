/*
 * Keeps a page-view counter in preferences and turns it into an add-to-cart rate experiment
 * metric. recordPageCount adds one to the stored count. trackATCRate reads the count, converts it
 * to a percentage with two decimals, logs it as a numeric experiment, and then resets the count to
 * zero. So the metric covers the views recorded since the last successful report.
 */
package com.melvovan.mobile.product.pdp.helper

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.java.KoinJavaComponent

object ABTestingHelper {
    /**
     * Serves as the preference key under which the counter is stored.
     */
    private const val KEY_ABTESTING_SCREEN_NAME = "pdp"

    fun recordPageCount() {
        PreferenceManager.getInstance().setIntValue(
            KEY_ABTESTING_SCREEN_NAME,
            getPageCount() + 1
        )
    }

    fun trackATCRate() {
        runCatching {
            // Example: a count of 4 gives 1.0 / 4 = 0.25, which scales to 25.00.
            val rate = BigDecimal(calATCRate()).multiply(BigDecimal(100))
                .setScale(2, RoundingMode.HALF_UP)
            val remoteConfigSource: RemoteConfigSource by KoinJavaComponent.inject<RemoteConfigSource>(RemoteConfigSource::class.java)
            // If tryGet returns null, nothing is logged, but the count is still cleared.
            LaunchDarklySource.tryGet(remoteConfigSource)?.logNumericExperiment(
                AnalyticsEvent.EventType.PDP_ADD_TO_CART_RATE.value,
                rate.toDouble()
            )
            // The reset runs only when every earlier step succeeds, so an exception keeps the
            // count for the next attempt.
            clearPageCount()
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }

    private fun calATCRate(): Double {
        val rate = getPageCount()
        // A count of zero or below reports 1.0, i.e. 100.00 percent.
        return if (rate > 0) 1.0 / rate else 1.0
    }

    /**
     * Get how many PDP page users open before ATC.
     */
    private fun getPageCount(): Int =
        PreferenceManager.getInstance().getIntValue(KEY_ABTESTING_SCREEN_NAME)

    private fun clearPageCount() {
        PreferenceManager.getInstance().setIntValue(KEY_ABTESTING_SCREEN_NAME, 0)
    }
}
