package com.melvovan.mobile.product.pdp.compose

import com.melvovan.mobile.base.legacy.classes.DiscountLabelHolder
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.pdp.helper.convertDiscountLabelV3

/**
 * Handles the trail price display on label banner when the view model reports
 * that the trail price should be hidden for a purchased product.
 *
 * This observer logs an analytics event and renders the non-trail price discount labels
 * through the fragment as [DiscountLabelHolder].
 *
 * @property fragment The hosting fragment implementing [DiscountLabelHolder].
 */
internal class HideTrailPriceObserver(
    private val fragment: ProductDetailFragmentIcl
) {

    suspend fun observe() {
        fragment.productDetailViewModelLazy.getHideTrailPriceByPurchased().collect {
            if (it) {
                // The event is logged on every true emission, not once per screen.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("pdp_hide_trail_price")
                        .build()
                )

                // Set label other than trail price
                Utils.showDiscountLabelsV3(
                    fragment.mProductDetailKt?.flag.convertDiscountLabelV3()?.run {
                        // Every discount label except type 2 is kept, so the trail price label is
                        // dropped while the other labels still render.
                        filter { it.discountLabelType != 2 }
                    },
                    fragment, // DiscountLabelHolder
                    false
                )
            }
        }
    }

}
