/*
 * Receives discount data for the product detail screen, shows it on the fragment, and closes the
 * ProductDetail_Product_Discounts timing entry in OptimizeEventManager. Unlike the other two
 * handlers, onComplete has no try/catch. An exception from either display call therefore leaves
 * the method before trackEnd runs.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isSubscriptionAndSaveEnable
import com.melvovan.mobile.content.pdp.model.PdpDiscounts
import com.melvovan.mobile.content.pdp.view.section.showAutoShipSave

class PdpDiscountsObserver(private val fragment: ProductDetailFragmentV3RKt,activity: BaseActivity) : BaseAndroidLifecycleObserver<PdpDiscounts, Throwable>(activity) {
    override fun onComplete(discounts: PdpDiscounts) {
        fragment.showDiscounts(discounts)
        // With subscribe-and-save enabled, the subscription part goes to the auto-ship section.
        // Otherwise a PDP screen-view event is logged, built with false as the factory argument.
        if (isSubscriptionAndSaveEnable()) {
            fragment.showAutoShipSave(discounts.subscription)
        } else {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW).withBundle(AnalyticsBundleFactory.getPDPScreenViewEventParams(false)).build())
        }
        // Reached only if both display steps return normally, so the end is recorded with the
        // current time.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.ProductDetail_Product_Discounts)
    }

    /**
     * On failure the same screen-view event as the disabled-feature branch is logged, then the
     * entry is closed with 0 instead of the current time.
     */
    override fun onGetErrorMessage(e: Throwable) {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.SCREEN_VIEW).withBundle(AnalyticsBundleFactory.getPDPScreenViewEventParams(false)).build())
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, 0, OptimizeEventManager.TrackAPI.ProductDetail_Product_Discounts)
    }

}
