/*
 * Shows one or two sticky promotional banners from a view model's live data, each with colours,
 * HTML display text and an optional countdown, and turns banner clicks into navigation plus
 * analytics. onCreateView inflates and binds the layout, then initStickyBanner subscribes to the
 * banner live data and two tick delegates before asking the view model to fetch. Every emission or
 * tick goes through render, which hides the fragment when there is no data or lays out a single or
 * a split banner. The host should call setParentFragmentName so click tracking picks the right
 * screen name. Nearly every method catches its own exceptions and reports them through
 * HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.pdp.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.PageInfo
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.formatTime
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.databinding.NewPersistBannersLayoutBinding
import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerView
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewState
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.matchMaxHeight
import com.melvovan.mobile.product.pdp.viewmodel.SplitStickyBannerViewModel
import com.melvovan.mobile.product.track.trackPersistBannerClick
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.Locale

/**
 * Banner state lives in the view model; the fragment keeps only the binding and the parent name,
 * and redraws everything from the latest live data value on each update.
 */
class SplitStickyBannerFragment : BaseFragment(), ProductComponent {

    private val viewModel: SplitStickyBannerViewModel by viewModel()

    private lateinit var viewBinding: NewPersistBannersLayoutBinding
    /**
     * Stays null until setParentFragmentName is called; a null name makes renderBanner track
     * clicks as "plp persistent".
     */
    private var mpFragment: String? = null

    /**
     * The third argument is passed on as productTitle, and renderBanner supplies the banner's url
     * there. The JSON is built and handed to the activity inside apply, so navigation and tracking
     * run before pageInfoJson is assigned. If the activity does not implement
     * BaseActivityInterface, no navigation happens but the click is still tracked.
     */
    private val onBannerClick: (StickyBanner, PageInfo, String?) -> Unit = { stickBanner, pageInfo, productTitle ->
        try {
            val pageInfoJson = JSONObject().apply {
                // A failure in any put or in the navigation call skips trackStickyBannerClick and
                // is only logged at debug level. The outer catch handles anything thrown outside
                // this block.
                try {
                    put("pageType", pageInfo.pageType)
                    put("data", pageInfo.data)
                    put("pageName", pageInfo.pageName)
                    put("rewardsCode", pageInfo.rewardsCode)
                    put("promoCode", pageInfo.promoCode)
                    (baseActivity as? BaseActivityInterface)?.handlePageInfoIntent(
                        this,
                        null,
                        productTitle
                    )
                    trackStickyBannerClick(stickBanner)
                } catch (e: Exception) {
                    Timber.d("Sticky banner click exception")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onBannerClick\$lambda\$0", e, "Product")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On failure this returns no view and viewBinding may stay uninitialised; later accesses
        // then throw, and those exceptions are caught by each method's own handler.
        return try {
            val view = inflater.inflate(R.layout.new_persist_banners_layout, container, false)
            viewBinding = NewPersistBannersLayoutBinding.bind(view)
            initStickyBanner()
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onCreateView", e, "Product")
            null
        }
    }

    private fun initStickyBanner() {
        try {
            // Observers are bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed. The fetch comes last so that its result reaches an observer that is
            // already registered.
            viewModel.stickyBannerLiveData.observe(viewLifecycleOwner, Observer { render(it) })
            // Both tick delegates call the same re-render, so either banner's tick redraws both
            // banners, including their countdowns.
            viewModel.banner0TickUpdateDelegate.on(viewLifecycleOwner)?.plusAssign { updateBannerTick() }
            viewModel.banner1TickUpdateDelegate.on(viewLifecycleOwner)?.plusAssign { updateBannerTick() }
            viewModel.fetchStickyBanners()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initStickyBanner", e, "Product")
        }
    }

    fun render(viewState: StickyBannerViewState) {
        try {
            val data = viewState.data
            // A null or empty list hides both the root and the shimmer placeholder, so nothing of
            // the banner area remains on screen.
            if (!data.isNullOrEmpty()) {
                renderBanner(data)
            } else {
                viewBinding.root.visibility = View.GONE
                viewBinding.shimmer.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e, "Product")
        }
    }

    /**
     * Name of the hosting fragment; names containing "detail" are tracked as PDP, others as PLP.
     */
    fun setParentFragmentName(pFragment: String) {
        try {
            // Only stores the name; it affects the screen name chosen on the next render.
            mpFragment = pFragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setParentFragmentName", e, "Product")
        }
    }

    private fun updateBannerTick() {
        try {
            // Ticks that arrive before the first emission do nothing, because there is no state to
            // redraw yet.
            val data = viewModel.stickyBannerLiveData.value ?: return
            render(data)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateBannerTick", e, "Product")
        }
    }

    private fun renderBanner(data: List<StickyBanner>) {
        try {
            viewBinding.shimmer.visibility = View.GONE
            viewBinding.root.visibility = if (data.isNotEmpty()) View.VISIBLE else View.GONE
            // For example, "ProductDetailFragment" lowercases to "productdetailfragment", which
            // contains "detail", so clicks are tracked as "pdp persistent".
            val simpleName =
                mpFragment?.lowercase(Locale.ROOT)?.contains("detail") == true
            val screenName = if (simpleName) {
                "pdp persistent"
            } else
                "plp persistent"
            // The 0 case cannot occur through render, which filters out empty lists. With more
            // than two banners, only the first two are shown.
            when (data.size) {
                0 -> {
                }

                1 -> {
                    viewBinding.llBannerSingle.visibility = View.VISIBLE
                    viewBinding.llBannerDouble.visibility = View.GONE
                    val data1 = data[0]
                    StickyBannerView.setIconForFirstBanner(viewBinding.ivSingle, data1)
                    setLayout(
                        viewBinding.flNewStickyBanner,
                        viewBinding.tvDisplay,
                        viewBinding.tvTimeRemaining,
                        data1
                    )
                    // Listeners and ripples are reassigned on every render, including every tick.
                    // If pageInfo is null, no navigation happens, but trackPersistBannerClick
                    // still runs.
                    setOnStickyItemClickListener(onSingleBannerClick = {
                        data1.pageInfo?.let { onBannerClick.invoke(data1, it, data1.url) }
                        trackPersistBannerClick(
                            screenName,
                            data1.trackingInfo
                        )
                    }, null, null)
                }

                else -> {

                    // The left half takes the first banner and the right half takes the second.
                    val data2 = data[0]
                    val data3 = data[1]
                    viewBinding.llBannerSingle.visibility = View.GONE
                    viewBinding.llBannerDouble.visibility = View.VISIBLE
                    StickyBannerView.setIconForFirstBanner(viewBinding.ivDoubleLeft, data2)
                    setLayout(
                        viewBinding.llBannerLeft,
                        viewBinding.tvDisplayLeft,
                        viewBinding.tvTimeRemainingLeft,
                        data2
                    )
                    setLayout(
                        viewBinding.llBannerRight,
                        viewBinding.tvDisplayRight,
                        viewBinding.tvTimeRemainingRight,
                        data3
                    )
                    StickyBannerView.setSecondBannerFontColor(viewBinding.tvDisplayRight)
                    StickyBannerView.setSecondBannerBackgroundColor(viewBinding.llBannerRight, viewBinding.tsv)
                    // The left colour of tsv comes from the first banner's background colour.
                    viewBinding.tsv.setLeftColor(parseHtmlColorToAndroidColorInt(data.get(0).backgroundColor))
                    // This runs after both setLayout calls, so both containers already hold their
                    // final text and countdown.
                    matchMaxHeight(viewBinding.llBannerLeft, viewBinding.llBannerRight)
                    setOnStickyItemClickListener(null, onLeftBannerClick = {
                        data2.pageInfo?.let { onBannerClick.invoke(data2, it, data2.url) }
                        trackPersistBannerClick(
                            screenName,
                            data2.trackingInfo
                        )
                    }, onRightBannerClick = {
                        data3.pageInfo?.let { onBannerClick.invoke(data3, it, data3.url) }
                        trackPersistBannerClick(
                            screenName,
                            data3.trackingInfo
                        )
                    })
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderBanner", e, "Product")
        }
    }

    /**
     * Ripples and listeners are set on all three containers, even the hidden ones. A null argument
     * is still wrapped, so clicking that container does nothing and logs no event.
     */
    private fun setOnStickyItemClickListener(
        onSingleBannerClick: View.OnClickListener? = null,
        onLeftBannerClick: View.OnClickListener? = null,
        onRightBannerClick: View.OnClickListener? = null
    ) {
        try {
            // Without a context, ripples are skipped, but click listeners are still attached.
            if (context != null) {
                // Set the foreground dynamically using RippleDrawable
                viewBinding.llBannerSingle.foreground =
                    RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1F000000")), null, null)
                viewBinding.llBannerLeft.foreground =
                    RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1F000000")), null, null)
                viewBinding.llBannerRight.foreground =
                    RippleDrawable(ColorStateList.valueOf(Color.parseColor("#1F000000")), null, null)
            }
            viewBinding.llBannerSingle.setOnClickListener(wrapperClickListener(onSingleBannerClick))
            viewBinding.llBannerLeft.setOnClickListener(wrapperClickListener(onLeftBannerClick))
            viewBinding.llBannerRight.setOnClickListener(wrapperClickListener(onRightBannerClick))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setOnStickyItemClickListener", e, "Product")
        }

    }

    /**
     * The Optimizely event is logged only after a non-null listener has run without throwing. It
     * uses the same event name on both PDP and PLP screens.
     */
    fun wrapperClickListener(listener: View.OnClickListener? = null) = View.OnClickListener { v ->
        try {
            listener?.let {
                it.onClick(v)
                AnalyticsUtil.getInstance().logOptimizelyEvent(
                    AnalyticsEvent.Builder()
                        .asName("click_pdp_persist_banner")
                        .build()
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onClick", e, "Product")
        }
    }

    private fun setLayout(
        backgroundView: View,
        tvDescription: TextView,
        tvTimeRemaining: TextView,
        banner: StickyBanner
    ) {
        try {
            // Colours are parsed from the banner's HTML colour strings. If parsing throws, text
            // and countdown are left as they were because of the catch.
            backgroundView.setBackgroundColor(parseHtmlColorToAndroidColorInt(banner.backgroundColor))
            tvDescription.setTextColor(parseHtmlColorToAndroidColorInt(banner.primaryFontColor))
            tvDescription.text = getDisplayName(banner)
            renderTimeLeft(banner, tvTimeRemaining)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setLayout", e, "Product")
        }

    }

    private fun renderTimeLeft(banner: StickyBanner, tvTimeRemaining: TextView) {

        try {
            // timeLeft is treated as an end time in epoch seconds. For example, an end 3725 s from
            // now gives endTime 3,725,000 ms, and formatElapsedTime(3725) gives "1:02:05", which
            // splits into three parts. An end 125 s away yields only minutes and seconds, which
            // splits into two parts.
            banner.timeLeft?.let {
                val endTime = (it * 1000L) - System.currentTimeMillis()
                // An end time that has already passed hides the countdown; a null timeLeft hides
                // it too, through the run branch below.
                if (endTime <= 0) {
                    tvTimeRemaining.visibility = View.GONE
                    return
                }
                // Integer division drops the milliseconds, so 1,500 ms left is shown as one
                // second.
                val timeFormatValue = DateUtils.formatElapsedTime(endTime / 1000)
                val timeComponents = timeFormatValue?.split(":")
                if (!timeComponents.isNullOrEmpty()) {
                    tvTimeRemaining.text = formatTimeComponents(timeComponents)
                    tvTimeRemaining.setTextColor(parseHtmlColorToAndroidColorInt(banner.primaryFontColor))
                    tvTimeRemaining.visibility = View.VISIBLE
                } else {
                    tvTimeRemaining.visibility = View.GONE
                }
            } ?: run {
                tvTimeRemaining.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderTimeLeft", e, "Product")
        }
    }

    /**
     * Two parts are minutes and seconds, and three parts are hours, minutes and seconds; the hour
     * part is not passed through formatTime. Each part gets its unit suffix, and the parts are
     * joined with " : ". Any other count is joined without suffixes.
     */
    private fun formatTimeComponents(timeComponents: List<String>): String? {
        try {
            val formattedTimeComponents = when (timeComponents.size) {
                2 -> {
                    listOf(
                        formatTime(
                            timeComponents[0]
                        ) + context?.getString(R.string.ids_timer_letter_mins),
                        formatTime(
                            timeComponents[1]
                        ) + context?.getString(R.string.ids_timer_letter_secs)
                    )
                }

                3 -> {
                    listOf(
                        timeComponents[0] + context?.getString(R.string.ids_timer_letter_hours),
                        formatTime(
                            timeComponents[1]
                        ) + context?.getString(R.string.ids_timer_letter_mins),
                        formatTime(
                            timeComponents[2]
                        ) + context?.getString(R.string.ids_timer_letter_secs)
                    )
                }

                else -> {
                    // Other sizes are joined as they are
                    timeComponents
                }
            }

            return formattedTimeComponents.joinToString(" : ")
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("formatTimeComponents", e, "Product")
            return null
        }

    }

    /**
     * Both names are parsed as HTML and appended as plain text, so markup is dropped. The space is
     * added only after a non-empty displayName. Two empty names give "", and an exception gives
     * null.
     */
    private fun getDisplayName(banner: StickyBanner): String? {
        try {
            val displayName = StringBuilder()
            if (!banner.displayName.isNullOrEmpty()) {
                displayName.append(HtmlCompat.fromHtml(banner.displayName ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY))
                displayName.append(" ")
            }
            if (!banner.secondaryDisplayName.isNullOrEmpty()) {
                displayName.append(
                    HtmlCompat.fromHtml(banner.secondaryDisplayName ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
            }
            return displayName.toString()
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("getDisplayName", e, "Product")
            return null
        }

    }

    /**
     * Analytics parameters are chosen by the runtime simple class name of the activity. An exact
     * match on "ProductDetailActivity" or "BaseProductListActivityR" selects PDP or PLP
     * parameters, and any other activity, including a subclass, gets the home page parameters.
     */
    private fun trackStickyBannerClick(stickBanner: StickyBanner) {
        try {
            val bundle: Bundle = when (baseActivity.javaClass.simpleName) {
                "ProductDetailActivity" -> {
                    AnalyticsBundleFactory.getCategoryPDPBannerClickEventParams(
                        getDisplayName(stickBanner)
                    )
                }

                "BaseProductListActivityR" -> {
                    AnalyticsBundleFactory.getCategoryPLPBannerClickEventParams(
                        getDisplayName(stickBanner)
                    )
                }

                else -> AnalyticsBundleFactory.getHomePageBannerClickEventParams(
                    getDisplayName(stickBanner)
                )
            }

            // The bundle, built from the banner's display name, is sent as a banner-click event
            // through logEventExcludeFA.
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                    .withBundle(bundle).build()
            )
        } catch (e: java.lang.Exception) {
            HandleExceptionUtils.handleException("trackStickyBannerClick", e, "Product")
        }

    }
}
