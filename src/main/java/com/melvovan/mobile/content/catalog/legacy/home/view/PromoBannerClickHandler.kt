/*
 * Handles clicks on promo carousel slides. A DefaultSliderView whose index is set is tracked and
 * opened from its own PageInfo. Any other slide with a bundle is opened from the page info JSON
 * and banner URL stored in that bundle. Either path hands the JSON to the host activity only when
 * it implements BaseActivityInterface, and may restart auto-rotation with the shared delays when
 * the pager indicator holds more than one page. Each step catches its own exceptions, so a failed
 * click is logged rather than crashing the screen.
 */
package com.melvovan.mobile.content.catalog.legacy.home.view

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.daimajia.slider.library.Indicators.PagerIndicator
import com.daimajia.slider.library.SliderLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView
import com.melvovan.mobile.base.legacy.classes.DefaultSliderView
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.getHomeVariations
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.PageInfo
import com.melvovan.mobile.track.trackBannerClick

import org.json.JSONException
import org.json.JSONObject

/**
 * Promo banner click handler - fires analytics and opens the banner's page info
 */
class PromoBannerClickHandler(
        private val activity: FragmentActivity,
        private val slider: SliderLayout,
        private val pagerIndicator: PagerIndicator,
        private val pageName: String = "",
        private val clickUrl: String? = ""


) : CustomBaseSliderView.OnSliderClickListener {

    override fun onSliderClick(slide: CustomBaseSliderView) {
        try {
            // initDefaultSliderView returns true once it has handled the slide itself, so the
            // bundle path runs only for other slides, or when that method threw and returned
            // false; a null bundle ends the click with nothing opened.
            if (initDefaultSliderView(slide) || slide.bundle == null) return

            val pageInfo = slide.bundle.getString("pageInfo")
            val bannerUrl = slide.bundle.getString("HOME_BANNER_URL")
            bannerAutoCycle(activity, pagerIndicator, slider, pageInfo, bannerUrl)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSliderClick", e, "Product")
        }
    }

    /**
     * Opens the page described by the page info json and restarts rotation for pages without a type
     */
    private fun bannerAutoCycle(activity: FragmentActivity, pagerIndicator: PagerIndicator, slider: SliderLayout, pageInfo: String?, bannerUrl: String?) {
        try {
            try {
                // Malformed page info throws JSONException, which is only logged, so nothing is
                // opened and rotation is not restarted.
                val pageInfoJSON = JSONObject(pageInfo)
                (activity as? BaseActivityInterface)?.handlePageInfoIntent(pageInfoJSON, null, bannerUrl)
                // Rotation restarts only when a pageType key is present, it equals
                // Constants.PageType.NONE, and the indicator has more than one child; pages with
                // any other type are opened without restarting it.
                val pageType = pageInfoJSON.optInt("pageType", -1)
                if ((pageInfoJSON.has("pageType") && pageType == Constants.PageType.NONE) && pagerIndicator.childCount > 1) {
                    if (pagerIndicator.childCount > 1) {
                        slider.startAutoCycle(BANNER_AVERAGE_DELAY_MS.toLong(), BANNER_CLICKED_DELAY_MS.toLong(), true)
                    }
                }
            } catch (e: JSONException) {
                Utils.setLog("HomeActivity", "onSliderClick", e.toString())
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bannerAutoCycle", e, "Product")
        }
    }

    /**
     * Tracks and opens a DefaultSliderView whose mIndex is not -1, then reports true; any other
     * slide, or an exception, gives false so onSliderClick falls back to the bundle.
     */
    private fun initDefaultSliderView(slide: CustomBaseSliderView): Boolean {
        try {
            if (slide is DefaultSliderView && slide.mIndex != -1) {
                // The reported position is one-based: mIndex 0 is sent as "1".
                activity.trackBannerClick("carousel_banner", "click", slide.url ?: "", (slide.mIndex + 1).toString(), pageName)
                // The promo, select-promotion and A/B events fire only when pageName is
                // "HomePage"; other pages get only the banner click track.
                if(pageName.isNotEmpty() && pageName == "HomePage") {
                    AnalyticsUtil.getInstance().logEventExcludeFA(
                            AnalyticsEvent.Builder()
                                    .asType(AnalyticsEvent.EventType.E_PROMO_CLICK)
                                    .withBundle(AnalyticsBundleFactory.getHomePageBannerClickEventParams(clickUrl))
                                    .build()
                    )
                    AnalyticsEvent.EventType.E_SELECT_PROMOTION.logSimpleEvent(AnalyticsBundleFactory.getPromotionBannerEvent("promo banner", clickUrl))
                    logABTracking("home main banner", AnalyticsEvent.EventType.ANDROID_HOME_PROMO_CLICK)

                }
                // Rebuilds the page info JSON from the slide's PageInfo; a null PageInfo or null
                // field leaves that key out, because JSONObject.put removes a key for a null
                // value.
                val pageInfoJSON = JSONObject()
                val pageInfo: PageInfo? = slide.mPageInfo
                pageInfoJSON.put("data", pageInfo?.data)
                pageInfoJSON.put("pageName", pageInfo?.pageName)
                pageInfoJSON.put("pageType", pageInfo?.pageType)
                // A slide whose home URL equals PLP_EMPTY_URL_INDICATOR is tracked but opens
                // nothing.
                if (slide.mHomeUrl != CustomPromoBannerView.PLP_EMPTY_URL_INDICATOR) {
                    (activity as? BaseActivityInterface)?.handlePageInfoIntent(pageInfoJSON, null, slide.mHomeUrl)
                }
                // Unlike the bundle path, rotation restarts here whenever there is more than one
                // indicator page, whatever the page type.
                if (pagerIndicator.childCount > 1) {
                    slider.startAutoCycle(BANNER_AVERAGE_DELAY_MS.toLong(), BANNER_CLICKED_DELAY_MS.toLong(), true)
                }
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initDefaultSliderView", e, "Product")
            return false
        }
    }

    /**
     * Logs an A/B event carrying the label and the current home variation; errors go to the
     * exception handler instead of the caller.
     */
    private fun logABTracking(label: String, eventName: AnalyticsEvent.EventType) {
        try {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventName).withBundle(Bundle().apply {
                putString("label", label)
                putString("ABVariation", getHomeVariations())
            }).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logABTracking", e, "Product")
        }
    }
}
