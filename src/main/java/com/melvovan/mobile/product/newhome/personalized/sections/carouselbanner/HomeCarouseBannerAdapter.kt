/*
 * Runs the home banner carousel pages: it inflates one banner item per page, loads the banner
 * image or a default drawable, and records click analytics before navigating. For each bind,
 * onBindView finds the image and spinner and calls renderImage, which sets the click handler and
 * starts the HomePageDisplayImage timing. The image callbacks or the no-URL branch then hide the
 * spinner and end that timing. A tap goes through setBannerClickAction, which logs several
 * analytics events and then calls the overridable navigate. Each step catches its own exceptions
 * and reports them through handleException.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ImageLoadHolder
import com.melvovan.mobile.commons.utils.legacy.ImageRequestListener
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.PageInfo
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.track.trackBannerClick
import org.json.JSONObject

open class HomeCarouseBannerAdapter(data : List<HomeBannerV3?>) :
    EndlessViewPagerAdapter<HomeBannerV3?>(data) {

    init {
        setWHRatio(2.4285715f)
    }

    /**
     * Inflates item_home_banner without attaching it to the container. If inflation throws, the
     * exception is reported and null is returned.
     */
    override fun onCreateView(container: ViewGroup): View? {
        return try {
            LayoutInflater.from(container.context)
                .inflate(R.layout.item_home_banner, container, false)
        } catch (e: Exception) {
            handleException("onCreateView", e)
            null
        }
    }

    /**
     * A missing view id shows up as an exception when the view is passed to renderImage's non-null
     * parameters, and it is caught here.
     */
    override fun onBindView(convertView: View, position: Int, data: HomeBannerV3?) {
        try {
            val view = convertView.findViewById<ImageView>(R.id.ivHomeBanner)
            val bar = convertView.findViewById<ProgressBar>(R.id.ivHomeBannerLoading)
            renderImage(view, bar, position, data)
        } catch (e: Exception) {
            handleException("onBindView", e)
        }
    }

    private fun renderImage(target: ImageView, loadingBar: ProgressBar, position: Int, data: HomeBannerV3?) {
        try {
            // The listener is replaced on every bind, so a tap always uses the position and banner
            // from the latest bind.
            target.setOnClickListener {
                setBannerClickAction(it.context, position, data, target)
            }

            // Timing starts on every bind and is ended by the image callbacks or the fallback below.
            with(OptimizeEventManager.getInstance()) {
                trackStart(
                    OptimizeEventManager.TrackPage.HomePageDisplayImage,
                    System.currentTimeMillis()
                )
            }

            // A null or blank URL reaches the fallback below.
            data?.imageUrl?.takeIf { it.trim().isNotEmpty() }?.let {
                if (it.trim().isNotEmpty()) {
                    // 加载图片
                    ImageLoadHolder.instance.loadImageAsDrawable(
                        target.context,
                        it,
                        target,
                        R.drawable.i_herb_default_banner_new,
                        null,
                        object :
                            ImageRequestListener<Drawable> {
                            // Success and failure do the same work: they hide the spinner and end
                            // the HomePageDisplayImage timing. The span therefore closes whether
                            // or not the image arrives.
                            override fun onSuccess(source: Drawable, isFirstLoaded: Boolean) {
                                try {
                                    // banner图片加载结束
                                    loadingBar.visibility = View.GONE
                                    with(OptimizeEventManager.getInstance()) {
                                        trackEnd(
                                            OptimizeEventManager.TrackPage.HomePageDisplayImage,
                                            System.currentTimeMillis()
                                        )
                                    }
                                } catch (e: Exception) {
                                    handleException("onSuccess", e)
                                }
                            }

                            override fun onFailed(e: Exception?) {
                                try {
                                    loadingBar.visibility = View.GONE
                                    with(OptimizeEventManager.getInstance()) {
                                        trackEnd(
                                            OptimizeEventManager.TrackPage.HomePageDisplayImage,
                                            System.currentTimeMillis()
                                        )
                                    }
                                } catch (e: Exception) {
                                    handleException("onFailed", e)
                                }
                            }
                        }
                    )
                }
            } ?: kotlin.run {
                // 隐藏loading框
                loadingBar.visibility = View.GONE
                with(OptimizeEventManager.getInstance()) {
                    trackEnd(
                        OptimizeEventManager.TrackPage.HomePageDisplayImage,
                        System.currentTimeMillis()
                    )
                }
                // With no usable URL, the default banner drawable is loaded directly into the
                // view, so the page is not left blank.
                ImageLoadHolder.instance.loadImageWithoutPlaceHolder(
                    target.context,
                    R.drawable.i_herb_default_banner_new,
                    target
                )
            }
        } catch (e: Exception) {
            handleException("renderImage", e)
        }
    }

    /**
     * Handles a tap on a banner; a null banner does nothing. Otherwise it logs the banner click,
     * the promo click, select_promotion and the AB home-promo click, in that order. It then
     * navigates when the url allows and finally logs the promo tile click. An exception in any
     * step skips the remaining steps and is reported.
     */
    private fun setBannerClickAction(
        context: Context,
        position: Int,
        data: HomeBannerV3?,
        view: View
    ) {
        data ?: return

        try {
            val url = data.url
            val pageInfo = data.pageInfo
            val trackingInfo = data.trackingInfo
            // The slot is reported one-based, so position 0 is sent as "1".
            context.trackBannerClick(
                "carousel_banner",
                "click",
                data.imageUrl,
                "${position + 1}",
                "HomePage"
            )

            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_PROMO_CLICK)
                    .withBundle(AnalyticsBundleFactory.getHomePageBannerClickEventParams(url))
                    .build()
            )

            // If trackingInfo is null, all four promotion fields are passed as null.
            // location_detail is then added to the same bundle before it is logged.
            val bundle = AnalyticsBundleFactory.getPromotionBannerEvent(
                trackingInfo?.promoId,
                trackingInfo?.promoName,
                trackingInfo?.creativeSlot,
                trackingInfo?.creativeName
            )
            bundle.putString("location_detail", "homepage")
            logSimpleEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION, bundle)

            ABEventTracker.generalTracking(
                "home main banner",
                AnalyticsEvent.EventType.ANDROID_HOME_PROMO_CLICK
            )

            // Navigation happens only when url is non-null and differs from
            // PLP_EMPTY_URL_INDICATOR. The tracking before and after runs either way.
            if (url == null || url == CustomPromoBannerView.PLP_EMPTY_URL_INDICATOR) {

            } else {
                navigate(context, url, pageInfo, view)
            }

            ABEventTracker.trackPromoBannerEvent(AnalyticsEvent.EventType.ANDROID_HOME_PROMO_TILE_CLICK)

        } catch (e: Exception) {
            handleException("setBannerClickAction", e)
        }
    }


    /**
     * Packs pageInfo's data, pageName and pageType into a JSON object and hands it with the url to
     * the hosting activity. org.json drops a key whose value is null, so a null pageInfo gives an
     * empty object. If the context does not implement BaseActivityInterface, the safe cast yields
     * null and nothing happens.
     */
    protected open fun navigate(
        context: Context,
        url: String,
        pageInfo: PageInfo?,
        view: View
    ) {
        try {
            val infoJson = JSONObject()
            infoJson.put("data", pageInfo?.data)
            infoJson.put("pageName", pageInfo?.pageName)
            infoJson.put("pageType", pageInfo?.pageType)
            (context as? BaseActivityInterface)?.handlePageInfoIntent(
                infoJson,
                null,
                url
            )
        } catch (e: Exception) {
            handleException("navigate", e)
        }
    }
}
