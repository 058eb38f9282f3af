/*
 * Receives house-brand banner data for the product detail screen. When the house-brand banner
 * switch is on, it renders primary and secondary banners into their wrapper views and keeps the
 * result on the fragment. Either way it closes the ProductDetail_Product_BANNER timing entry in
 * OptimizeEventManager. The end is the current time on success, and 0 when rendering throws or the
 * upstream call fails.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import com.melvovan.R
import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.legacy.isHouseBrandBannerEnable
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.content.pdp.view.section.showHouseBrand

class HouseBrandObserver(private val fragment: ProductDetailFragmentV3RKt, activity: BaseActivity) : BaseAndroidLifecycleObserver<HouseBrand,Throwable>(activity) {
    override fun onComplete(h: HouseBrand) {
        try {
            // With the switch off, no banner is drawn and fragment.houseBrand keeps its previous
            // value, yet the end time is still recorded as a success.
            if (isHouseBrandBannerEnable()) {
                // fragment.view is nullable, so the wrapper passed to showHouseBrand may be null,
                // as may either banner list.
                fragment.showHouseBrand(fragment.view?.findViewById<View>(R.id.cl_primary_banner_wrapper), h.houseBrand?.primaryBanners, "pdp_primary_banner")
                fragment.showHouseBrand(fragment.view?.findViewById<View>(R.id.cl_secondary_banner_wrapper), h.houseBrand?.secondaryBanners, "pdp_secondary_banner")
                // Stored only after both banners render; if either call throws, the catch runs and
                // the fragment never receives this result.
                fragment.houseBrand = h
            }
            OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.ProductDetail_Product_BANNER)
        } catch (e: Exception) {
            Utils.handleException(e)
            Utils.setLog("ProductDetailActivity", "showHouseBrand", e.message)
            AnalyticsUtil.getInstance().logException(ProductDetailNonFatalException(e.message))
            OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, 0, OptimizeEventManager.TrackAPI.ProductDetail_Product_BANNER)
        }
    }

    /**
     * On upstream failure the entry is closed with 0, and the banners and fragment.houseBrand are
     * left untouched.
     */
    override fun onGetErrorMessage(e: Throwable) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, 0, OptimizeEventManager.TrackAPI.ProductDetail_Product_BANNER)
    }

}
