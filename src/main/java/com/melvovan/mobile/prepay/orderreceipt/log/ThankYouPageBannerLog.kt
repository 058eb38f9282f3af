package com.melvovan.mobile.prepay.orderreceipt.log

import android.os.Bundle
import com.braze.enums.Channel
import com.braze.models.Banner
import com.braze.ui.actions.UriAction
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

private const val TY_BANNER_SLOT = "thankYouPageBanner"
private const val TY_BANNER_LOCATION = "thank_you_page"

/**
 * Logs a view or select promotion event for the Braze banner of the thank-you page, with the
 * banner's tracking id and placement (Braze 33 banners carry no custom properties).
 */
fun logPromotion(eventType: AnalyticsEvent.EventType, banner: Banner) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(eventType)
                .withBundle(
                    Bundle().apply {
                        putString("promotion_id", banner.trackingId)
                        putString("promotion_name", banner.placementId)
                        putString("creative_slot", TY_BANNER_SLOT)
                        putString("location_id", TY_BANNER_LOCATION)
                    }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logPromotion", e, "Checkout")
    }
}

/**
 * Braze URI actions that reach the thank-you page's deeplink handler from a channel other than
 * the banner (in-app messages, content cards, push) are only traced, with whether the banner is
 * shown.
 */
fun logOtherChannel(uriAction: UriAction, showBanner: Boolean) {
    try {
        if (uriAction.channel != Channel.BANNER) {
            Timber.i(
                "showBrazeBannerTy: gotoUri channel=${uriAction.channel} bannerShown=$showBanner"
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logOtherChannel", e, "Checkout")
    }
}
