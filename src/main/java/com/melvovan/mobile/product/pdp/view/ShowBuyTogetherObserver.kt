/*
 * Lifecycle observer that shows a buy-together offer on the product fragment when combo offers
 * arrive, then logs a New Relic event. Exceptions from either step are caught and passed to
 * logException.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.pdp.model.data.ComboOffer

class ShowBuyTogetherObserver(
    private val fragment: ProductDetailFragmentV3RKt,
    activity: FragmentActivity
) : BaseAndroidLifecycleObserver<List<ComboOffer>>(activity) {

    override fun onComplete(comboOffers: List<ComboOffer>?) {
        try {
            // A null or empty list does nothing, and no event is logged. With three offers, only
            // comboOffers[0] is shown.
            if (!comboOffers.isNullOrEmpty()) {
                fragment.showBuyTogetherProducts(comboOffers[0])
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder().asName("pdp_hide_combo_offer_trail_price").build()
                )
            }
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }
}
