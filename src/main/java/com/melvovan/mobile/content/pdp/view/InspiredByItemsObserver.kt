/*
 * Passes a recommendation result to the unavailable-in-region view in the product detail
 * fragment's layout, with no timing or error handling.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.R
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.pdp.model.RecommendationRelated
import com.melvovan.mobile.content.plp.view.UnavailableInRegionView

/**
 * Refreshes the "inspired by" items of the unavailable-in-region overlay.
 */
class InspiredByItemsObserverKotlin constructor(
    private val fragment: ProductDetailFragmentV3RKt,
    activity: BaseActivity?,
) : BaseAndroidLifecycleObserver<RecommendationRelated, Throwable>(activity) {
    override fun onComplete(recommendations: RecommendationRelated?) {
        // The fragment may have no view yet, or the layout may lack this id; either null makes the
        // refresh below do nothing.
        val overflow = fragment.view?.findViewById<UnavailableInRegionView>(R.id.unavailable_overflow)
        overflow?.refreshInspiredByItems(recommendations)
    }
}
