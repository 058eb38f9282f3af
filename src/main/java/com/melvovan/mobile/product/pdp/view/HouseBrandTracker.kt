/*
 * Logs a view-promotion analytics event for each of the product page's primary and secondary
 * house-brand banners the first time scrolling brings it into view. trackHouseBrandImpression
 * installs a scroll listener on the product info scroll view, and every scroll change runs
 * setPrimaryBanner and setSecondaryBanner. These share top-level flags, so each banner is counted
 * at most once while its flag stays set; nothing in this file clears the flags. A banner found
 * impressed while not VISIBLE is marked counted without logging.
 */
package com.melvovan.mobile.product.pdp.view

import android.view.View
import androidx.core.widget.NestedScrollView
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.content.pdp.model.data.HouseBrand
import com.melvovan.mobile.product.databinding.FragmentProductDetailBinding
import timber.log.Timber

var isSimilarItemShowed = false
/**
 * Top-level, so the value outlives any single fragment instance and is shared by all of them.
 */
var isPrimaryBannerShowed = false
var isSecondaryBannerShowed = false

/**
 * Does nothing when frag is null; setOnScrollChangeListener replaces any scroll listener already
 * set on the scroll view.
 */
fun trackHouseBrandImpression(
    frag: ProductDetailFragmentV3RKt?,
    productDetailBinding: FragmentProductDetailBinding
) {
    try {
        frag?.let {
            productDetailBinding.productInfoListContainer.apply {
                setOnScrollChangeListener { _, _, _, _, _ ->
                    try {
                        // Both banners are checked on every scroll event; once a flag is set, that
                        // banner's check ends at the flag test.
                        setPrimaryBanner(
                            productDetailBinding.clPrimaryBannerWrapper.ivBannerLayout,
                            productDetailBinding.productInfoListContainer,
                            frag.houseBrand
                        )
                        // The secondary impression is tested on the secondary banner's own view.
                        setSecondaryBanner(
                            productDetailBinding.clSecondaryBannerWrapper.ivBannerLayout,
                            productDetailBinding.productInfoListContainer,
                            frag.houseBrand
                        )

                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("trackHouseBrandImpression\$lambda\$2\$lambda\$1\$lambda\$0", e)
                    }
                }
            }
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackHouseBrandImpression", e)
    }
}

private fun setPrimaryBanner(
    view: View,
    parent: NestedScrollView,
    houseBrand: HouseBrand?
) {
    try {
        // The flag is tested first, so the impression check is skipped after the banner has been
        // counted.
        if (!isPrimaryBannerShowed && ViewUtil.isViewImpressed(view, parent)) {
            Timber.i("house banner pdp_primary_banner: impression counted")
            // Set before the visibility test, so a banner impressed while not VISIBLE is never
            // logged on later scrolls.
            isPrimaryBannerShowed = true
            if (view.visibility == View.VISIBLE)
                // Tracking info comes only from the first primary banner; a missing house brand or
                // an empty list passes null.
                AnalyticsBundleFactory.logEvent(
                    AnalyticsEvent.EventType.E_VIEW_PROMOTION,
                    AnalyticsBundleFactory.getPDPHouseBannerEventParams(
                        houseBrand?.houseBrand?.primaryBanners?.list?.firstOrNull()?.trackingInfo,
                        "pdp_primary_banner"
                    )
                )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setPrimaryBanner", e)
    }
}

private fun setSecondaryBanner(
    view: View,
    parent: NestedScrollView,
    houseBrand: HouseBrand?
) {
    try {
        // Same flow as setPrimaryBanner, using the secondary flag and the first secondary banner's
        // tracking info.
        if (!isSecondaryBannerShowed && ViewUtil.isViewImpressed(view, parent)) {
            Timber.i("house banner pdp_secondary_banner: impression counted")
            isSecondaryBannerShowed = true
            if (view.visibility == View.VISIBLE)
                AnalyticsBundleFactory.logEvent(
                    AnalyticsEvent.EventType.E_VIEW_PROMOTION,
                    AnalyticsBundleFactory.getPDPHouseBannerEventParams(
                        houseBrand?.houseBrand?.secondaryBanners?.list?.firstOrNull()?.trackingInfo,
                        "pdp_secondary_banner"
                    )
                )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setSecondaryBanner", e)
    }
}
