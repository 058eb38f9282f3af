/*
 * Lifecycle observer for the free-shipping threshold query. It only ends the ProductDetailLoadData
 * timing for this API and never reads the query result.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.product.graphql.ProductPrimaryIndexQuery

class FreeShippingThresholdObserver(activity: FragmentActivity) : BaseAndroidLifecycleObserver<ProductPrimaryIndexQuery.GetFreeShippingThreshold, Throwable>(activity) {

    override fun onComplete(t: ProductPrimaryIndexQuery.GetFreeShippingThreshold?) {
        // On success the end value is the current time in milliseconds.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.ProductDetail_Product_FreeShingMin)
    }

    override fun onGetErrorMessage(e: Throwable?) {
        // On error the timing entry is still ended, with 0 passed in place of the current time.
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, 0, OptimizeEventManager.TrackAPI.ProductDetail_Product_FreeShingMin)
    }
}
