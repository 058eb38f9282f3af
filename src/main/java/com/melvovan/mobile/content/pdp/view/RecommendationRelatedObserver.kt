/*
 * Hands the related-products result to the product detail fragment and closes the
 * ProductDetail_Recommond_Releated load timing. A normal display ends it with the current time. An
 * exception during display is logged, reported as non-fatal, and ends it with 0L. A load error
 * hides the relProd_wrapper layout and then closes the timing with 0L.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import android.widget.LinearLayout
import com.melvovan.R
import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.pdp.model.RecommendationRelated

/**
 * Displays the related products on the product detail page and ends their load timing;
 * on error the related products wrapper is hidden.
 */
class RecommendationRelatedObserverKotlin constructor(
    private val fragment: ProductDetailFragmentV3RKt,
    activity: BaseActivity?,
) : BaseAndroidLifecycleObserver<RecommendationRelated, Throwable>(activity) {
    /**
     * The parameter is non-null here, unlike the other observers, so the result goes straight to
     * displayRelatedProductKt with no check.
     */
    override fun onComplete(recommendationRelated: RecommendationRelated) {
        try {
            fragment.displayRelatedProductKt(recommendationRelated)

            // end timing track relatedProd
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData,
                System.currentTimeMillis(),
                OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
            )
        } catch (e: Exception) {
            // The log line names getRecommendationRelatedKt as the failing step, and the analytics
            // exception carries only the message.
            NonBusinessUtils.handleException(e)
            Utils.setLog(
                "ProductDetailActivity", "getRecommendationRelatedKt",
                e.message
            )
            AnalyticsUtil.getInstance().logException(
                ProductDetailNonFatalException(e.message)
            )

            // end timing track relatedProd
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
                OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
            )
        }
    }

    /**
     * The throwable is not read; every failure gets the same hide-and-close handling.
     */
    override fun onGetErrorMessage(throwable: Throwable) {
        // If the fragment has no view, the ?. chain skips the hide, but the timing still ends.
        val related = fragment.view
            ?.findViewById<LinearLayout>(R.id.relProd_wrapper)
        related?.visibility = View.GONE

        // end timing track relatedProd
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.ProductDetailLoadData, 0L,
            OptimizeEventManager.TrackAPI.ProductDetail_Recommond_Releated
        )
    }
}
