/*
 * Passes a fetched free-shipping value to the product detail fragment and ends the product-detail
 * load-data timing entry for that request, stamping the current time on success and 0 on failure.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage

class FreeShippingObserver(private val fragment: ProductDetailFragmentV3RKt, activity: BaseActivity) :
    BaseAndroidLifecycleObserver<String, Throwable>(activity) {

        override fun onComplete(t: String?) {
            fragment.setFreeShippingValue(t)
            OptimizeEventManager.getInstance()
                .trackEnd(TrackPage.ProductDetailLoadData, System.currentTimeMillis(), TrackAPI.ProductDetail_Product_FreeShingMin)
        }

        override fun onGetErrorMessage(e: Throwable?) {
            // Ends the entry with 0 instead of a timestamp, and the fragment's free-shipping value
            // is not set on this path.
            OptimizeEventManager.getInstance().trackEnd(TrackPage.ProductDetailLoadData, 0L,  TrackAPI.ProductDetail_Product_FreeShingMin)
        }
    }
