/*
 * Forwards the frequently-purchased-together result to the product detail fragment, then ends the
 * ProductDetail_FreqPurchasedTogether load timing. A successful render passes the current time to
 * trackEnd. An exception while rendering or tracking, or a call to onGetErrorMessage, passes 0L
 * instead, so each path reaches a trackEnd call for this API.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.product.catalog.model.FrequentlyPurchasedTogether
/**
 * Shows the "frequently purchased together" section on the product detail page and
 * ends its load timing; failures are logged as [ProductDetailNonFatalException].
 */
class FrequentlyPurchasedObserverKotlin constructor(
    private val fragment: ProductDetailFragmentV3RKt,
    activity: BaseActivity?,
) : BaseAndroidLifecycleObserver<FrequentlyPurchasedTogether, Throwable>(activity) {
    /**
     * No null check is made here; a null result goes to showFrequentlyPurchased as is.
     */
    override fun onComplete(frequentlyPurchasedTogether: FrequentlyPurchasedTogether?) {
        try {
            fragment.showFrequentlyPurchased(frequentlyPurchasedTogether)
            // Reached only if showFrequentlyPurchased returns normally, so the current time is
            // stamped only after rendering succeeds.
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
            )
        } catch (e: Exception) {
            // The failure is reported three ways: general exception handling, a log line naming
            // showFrequentlyPurchased, and a non-fatal analytics exception carrying only the
            // message.
            Utils.handleException(e)
            Utils.setLog(
                "ProductDetailActivity", "showFrequentlyPurchased",
                e.message
            )
            AnalyticsUtil.getInstance().logException(
                ProductDetailNonFatalException(e.message)
            )

            // end timing track frequently purchased
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
                OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
            )
        }
    }

    /**
     * Runs on a failed load; the UI is left untouched and only the timing is closed with 0L, as in
     * the catch branch.
     */
    override fun onGetErrorMessage(e: Throwable?) {
        // end timing track frequently purchased
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
            OptimizeEventManager.TrackAPI.ProductDetail_FreqPurchasedTogether
        )
    }
}
