/*
 * Handles a banner tap on the home page. setBannerClickAction sends the click to several analytics
 * trackers in a fixed order, may open the banner's url through navigate, and then records a tile
 * click. navigate wraps page details in JSON and hands them to the hosting activity when it
 * implements BaseActivityInterface.
 */
@file:JvmName("InfiniteBannerAdapterKt")

package com.melvovan.mobile.product.home.views.sections.banner

import android.content.Context
import android.view.View
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.PageInfo
import com.melvovan.mobile.product.home.NeoHomeTracker
import com.melvovan.mobile.product.home.models.ItemConfig
import com.melvovan.mobile.product.home.models.data.Item
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.track.trackBannerClick
import org.json.JSONObject

/**
 * A null item returns before any tracking. Any exception stops the remaining steps and is reported
 * once at the end.
 */
fun setBannerClickAction(context: Context, position: Int, data: Item?, view: View?, open: Boolean = true) {
    try {
        if (data == null) {
            return
        }
        val url = data.url
        val trackingInfo = data.trackingInfo

        val id = data.imageUrl
        // Positions are zero-based in the pager but reported one-based: the third slide, position
        // 2, is sent as "3". The same position + 1 goes to NeoHomeTracker below.
        val eventContents = (position + 1).toString()
        val page = "HomePage"
        context.trackBannerClick(
            "carousel_banner",
            "click",
            id,
            eventContents,
            page
        )

        AnalyticsUtil.getInstance().logEventExcludeFA(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_PROMO_CLICK)
                .withBundle(AnalyticsBundleFactory.getHomePageBannerClickEventParams(url)).build()
        )

        // Each promo field is passed through as null when the item has no tracking info.
        val bundle = AnalyticsBundleFactory.getPromotionBannerEvent(
            trackingInfo?.promoId,
            trackingInfo?.promoName,
            trackingInfo?.creativeSlot,
            trackingInfo?.creativeName
        )
        bundle.putString("location_detail", "homepage")

        ABEventTracker.generalTracking("home main banner", AnalyticsEvent.EventType.ANDROID_HOME_PROMO_CLICK)

        NeoHomeTracker.trackSelectPromotion(ItemConfig.BannerConfig::class, trackingInfo, position + 1, "hero_banner")

        // A null url or the empty-page marker skips navigation, but the tracking above has already
        // run; so does a caller that opens the url itself (open false).
        if (open && url != null && url != CustomPromoBannerView.PLP_EMPTY_URL_INDICATOR) {
            navigate(context, url, null, view)
        }

        // Runs whether or not navigation happened, but only if every earlier step completed
        // without throwing.
        ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PROMO_TILE_CLICK)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("setBannerClickAction", e, "Product")
    }
}

/**
 * If the context is not a BaseActivityInterface, the safe cast yields null and nothing happens.
 */
fun navigate(context: Context, url: String, pageInfo: PageInfo?, view: View?) {
    try {
        // org.json drops a key whose value is put as null, so with a null pageInfo, as from
        // setBannerClickAction, the object sent is empty.
        val jsonObject = JSONObject()
        jsonObject.put("data", pageInfo?.data)
        jsonObject.put("pageName", pageInfo?.pageName)
        jsonObject.put("pageType", pageInfo?.pageType)
        (context as? BaseActivityInterface)?.handlePageInfoIntent(jsonObject, null, url)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("navigate", e, "Product")
    }
}
