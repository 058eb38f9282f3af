/*
 * Lifecycle observer for the product discounts request. It ends the ProductDetailLoadData timing
 * for the discounts API and logs the product page screen-view analytics event. On success the
 * screen view carries whether the subscription is subscribable. On failure it carries false, and
 * the timing end value is 0. The two paths run these steps in opposite order.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.product.pdp.helper.isSubscribable

class ProductDiscountsObserver(activity: FragmentActivity) : BaseAndroidLifecycleObserver<PdpDiscounts, Throwable>(activity) {

    override fun onComplete(discounts: PdpDiscounts) {
        OptimizeEventManager.getInstance()
            .trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.ProductDetail_Product_Discounts,
            )

        // When the discounts have no subscription, subscription?.isSubscribable gives null, so the
        // bundle receives null rather than false.
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(
                        AnalyticsBundleFactory.getPDPScreenViewEventParams(
                            discounts.subscription?.isSubscribable
                        )
                    )
                    .build()
            )
    }

    override fun onGetErrorMessage(e: Throwable) {
        // On failure the subscribable flag is fixed to false, because no discount data exists.
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.SCREEN_VIEW)
                    .withBundle(AnalyticsBundleFactory.getPDPScreenViewEventParams(false))
                    .build()
            )
        // 0 stands in for the current time as the end value when the request fails.
        OptimizeEventManager.getInstance()
            .trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                0,
                OptimizeEventManager.TrackAPI.ProductDetail_Product_Discounts,
            )
    }
}
