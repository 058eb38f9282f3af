/*
 * Shows a house-brand banner on the product page by loading the first banner entry with a
 * non-blank image URL into the wrapper's image view and making it visible. Tapping the image opens
 * the entry's deep link and then logs a promotion-select event with locationId. The wrapper is
 * hidden when no usable entry exists or when ifAllNotNull returns null.
 */
package com.melvovan.mobile.product.pdp.view.section

import android.view.View
import android.widget.ImageView

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.pdp.view.ProductDetailFragmentV3RKt

const val pdp_primary_banner = "pdp_primary_banner"
const val pdp_secondary_banner = "pdp_secondary_banner"

fun showHouseBrand(frag: ProductDetailFragmentV3RKt?, wrapper: View?, houseBrand: Banners?, locationId: String) = safeRun {
    if (ifAllNotNull(frag, wrapper, houseBrand) { fragment, wrapperView, brand ->
            safeRun {
                // consumed stays false when the list is null or empty or the first entry has a
                // blank image URL.
                var consumed = false
                brand.list?.firstOrNull()?.let { info ->
                    if (info.imageUrl.isNotNullOrBlank()) {
                        consumed = true
                        wrapperView.visibility = View.VISIBLE
                        val image: ImageView = wrapperView.findViewById(R.id.iv_banner)
                        image.loadImage(info.imageUrl)
                        // Each tap routes first, then logs, both inside safeRun.
                        image.setOnClickListener {
                            safeRun {
                                DeepLinkRouter.startActivityByUri(fragment.activity, info.url)
                                AnalyticsBundleFactory.logEvent(
                                    AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                                    AnalyticsBundleFactory.getPDPHouseBannerEventParams(info.trackingInfo, locationId)
                                )
                            }
                        }
                    }
                }

                // Hides the wrapper in every case that showed no banner.
                if (!consumed) wrapperView.visibility = View.GONE
            }
        } == null) {
        // A null result from ifAllNotNull also hides the wrapper.
        wrapper?.visibility = View.GONE
    }
}
