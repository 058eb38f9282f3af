/*
 * Lifecycle observer that hands the frequently-purchased result to the product fragment and then
 * logs a New Relic event. Exceptions from either call are caught and logged.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether

class ShowFrequentlyPurchasedObserver(
    private val fragment: ProductDetailFragmentV3RKt,
    activity: FragmentActivity
) : BaseAndroidLifecycleObserver<FrequentlyPurchasedTogether>(activity) {

    override fun onComplete(t: FrequentlyPurchasedTogether?) {
        try {
            // A null result is passed straight through. Unlike the buy-together observer, nothing
            // is checked first, so the event is always attempted.
            fragment.showFrequentlyPurchased(t)
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("pdp_hide_frequently_purchase_trail_price").build()
            )
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }
}
