/*
 * Shows a house-brand banner in a product page section. It takes the first banner entry that has a
 * non-blank image URL, loads that image into iv_banner and makes the wrapper visible; otherwise it
 * hides the wrapper. Tapping the image opens the banner's url through DeepLinkRouter and logs a
 * select-promotion analytics event built from the banner's tracking info and the given locationId.
 */
package com.melvovan.mobile.content.pdp.view.section

import android.view.View
import android.widget.ImageView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.content.pdp.view.ProductDetailFragmentV3RKt
import com.melvovan.mobile.content.plp.model.banner.Banners

const val pdp_primary_banner = "pdp_primary_banner"
const val pdp_secondary_banner = "pdp_secondary_banner"

fun showHouseBrand(frag: ProductDetailFragmentV3RKt?, wrapper : View?, houseBrand : Banners?, locationId:String){
     ifAllNotNull(frag,wrapper,houseBrand){ frag,wrap,brand ->
            val bannerInfo = brand.list?.firstOrNull()?.takeIf { it.imageUrl.isNotNullOrBlank() }
            // Only the first list entry is checked, so a blank image URL there hides the wrapper
            // even when later entries have images.
            if(bannerInfo != null){
                    wrap.visibility =View.VISIBLE
                   ImageLoadHolder.instance.loadImageWithoutPlaceHolder(frag.context,bannerInfo.imageUrl,wrap.findViewById(R.id.iv_banner))
                   // Setting a new click listener replaces any earlier one, so repeated calls
                   // leave only the latest banner's url and tracking info on the image.
                   wrap.findViewById<ImageView>(R.id.iv_banner).setOnClickListener({ view ->
                       DeepLinkRouter.startActivityByUri(frag.activity as?BaseActivity, bannerInfo.url)
                       // The event is logged on every tap, after navigation is started, using the
                       // locationId captured when the banner was shown.
                       AnalyticsBundleFactory.logEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION,
                               AnalyticsBundleFactory.getPDPHouseBannerEventParams(bannerInfo.trackingInfo, locationId))

                   })
            }else{
                wrap.visibility =View.GONE
            }
    } ?: run {
        // hide the wrapper when the fragment, wrapper or banners are missing
        wrapper?.visibility = View.GONE
    }
}
