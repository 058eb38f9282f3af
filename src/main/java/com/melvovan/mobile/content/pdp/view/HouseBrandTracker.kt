/*
 * Logs one-time analytics impressions for the product page's primary banner, secondary banner and
 * similar-items section as the user scrolls. It installs a scroll listener on the page's scroll
 * container, and each scroll event asks ViewUtil.isViewImpressed whether each section shows within
 * that container. The first time a section does, its flag is set and its event is logged if the
 * section is visible: banners log a promotion view, the similar section an item-list view.
 */
package com.melvovan.mobile.content.pdp.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.melvovan.R
import com.melvovan.mobile.commons.utils.ViewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import timber.log.Timber

fun trackHouseBrandImpression(frag: ProductDetailFragmentV3RKt?) {
    // These flags live in the listener's closure, so each section is reported at most once per
    // call of this function; calling it again installs a new listener whose flags start false.
    var primaryBannerImpression = false
    var secondaryBannerImpression = false
    var similarItemImpression = false
    // A null fragment, a fragment without a view, or a view without the scroll container installs
    // nothing.
    if (frag != null) {
        frag.view?.findViewById<NestedScrollView>(R.id.product_info_list_container)
            ?.apply {
                setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->

                    if (!primaryBannerImpression && ViewUtil.isViewImpressed(frag.requireView().findViewById(R.id.cl_primary_banner_wrapper), this@apply)) {
                        Timber.i("house banner pdp_primary_banner: impression counted")
                        // The flag is set before the visibility check, so a section judged
                        // impressed while not VISIBLE is never logged afterwards on this listener.
                        primaryBannerImpression = true
                        val primaryBannerView: View = frag.requireView().findViewById(R.id.cl_primary_banner_wrapper)
                        if (primaryBannerView.visibility == View.VISIBLE) {
                            // Only the first primary banner's tracking info is sent; a missing or
                            // empty banner list yields null tracking info, which is still passed
                            // to the event builder.
                            val trackingInfo = frag.houseBrand?.houseBrand?.primaryBanners?.list
                                ?.getOrNull(0)?.trackingInfo
                            AnalyticsBundleFactory.logEvent(AnalyticsEvent.EventType.E_VIEW_PROMOTION, AnalyticsBundleFactory.getPDPHouseBannerEventParams(trackingInfo, "pdp_primary_banner"))
                        }
                    }

                    if (!secondaryBannerImpression && ViewUtil.isViewImpressed(frag.requireView().findViewById(R.id.cl_secondary_banner_wrapper), this@apply)) {
                        Timber.i("house banner pdp_secondary_banner: impression counted")
                        secondaryBannerImpression = true
                        val secondaryBannerView: View = frag.requireView().findViewById(R.id.cl_secondary_banner_wrapper)
                        if (secondaryBannerView.visibility == View.VISIBLE) {
                            val trackingInfo = frag.houseBrand?.houseBrand?.secondaryBanners?.list
                                ?.getOrNull(0)?.trackingInfo
                            AnalyticsBundleFactory.logEvent(AnalyticsEvent.EventType.E_VIEW_PROMOTION, AnalyticsBundleFactory.getPDPHouseBannerEventParams(trackingInfo, "pdp_secondary_banner"))
                        }
                    }

                    if (!similarItemImpression && ViewUtil.isViewImpressed(frag.requireView().findViewById<ConstraintLayout>(R.id.cl_product_detail_similar), this@apply)) {
                        Timber.i("house banner cl_product_detail_similar: impression counted")
                        similarItemImpression = true
                        val similarItemView: ConstraintLayout = frag.requireView().findViewById(R.id.cl_product_detail_similar)
                        if (similarItemView.visibility == View.VISIBLE) {
                            AnalyticsBundleFactory.logEvent(AnalyticsEvent.EventType.E_VIEW_ITEM_LIST,
                                AnalyticsBundleFactory.getPDPSimilarItemImprEventParams(frag.similarProductJsonModel))
                        }
                    }

                })
            }
    }
}
