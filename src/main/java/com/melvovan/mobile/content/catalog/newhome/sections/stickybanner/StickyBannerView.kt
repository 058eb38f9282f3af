/*
 * Renders a home-screen section that shows one or two promotional banners with an optional
 * countdown, driven by a view model's LiveData. After a lifecycle owner is attached, each emitted
 * view state first toggles the shimmer skeleton and then, if it carries banners, fills either the
 * single layout or the left and right pair with colors, HTML-derived labels and remaining time.
 * Click listeners are rebound on every render. Each visible slot then routes the banner's page
 * info through the hosting BaseActivity and logs a banner-click analytics event. The shimmer
 * delegate is rebuilt before each skeleton toggle from the owner stored at attach time.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.stickybanner

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melvovan.R
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.PageInfo
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.base.delegates.ShimmeredViewDelegate
import com.melvovan.mobile.commons.utils.formatTime
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.commons.views.customview.legacy.TriangleSpiltView
import com.melvovan.mobile.content.catalog.newhome.sections.SectionView
import java.sql.Timestamp
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class StickyBannerView(context: Context, attrs: AttributeSet?) : SectionView<StickyBannerViewModel>(context, attrs) {

    /**
     * Koin's inject returns a Lazy, and reading value here resolves the view model as soon as the
     * view is constructed rather than on first use.
     */
    override val viewModel: StickyBannerViewModel = KoinJavaComponent.inject(StickyBannerViewModel::class.java).value

    /**
     * Reassigned by bindSkeleton on attach and again before every skeleton toggle, so it is
     * initialised before renderSkeleton touches it.
     */
    private lateinit var shimmeredViewDelegate: ShimmeredViewDelegate

    /**
     * The owner is stored first because bindSkeleton reads it, and the LiveData subscription then
     * feeds each emission into render.
     */
    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        bindSkeleton()
        observeLiveData(lifecycleOwner)
    }

    override fun initView() {
        // Do nothing
    }

    private fun observeLiveData(lifecycleOwner: LifecycleOwner) {
        viewModel.stickyBannerLiveData.observe(lifecycleOwner, Observer { render(it) })
    }

    /**
     * Shared by every slot's listener: it copies the five page info fields into a JSON object for
     * the activity's page routing and passes the banner url alongside. An exception while building
     * or routing is only logged. The analytics event, named from the combined display name, is
     * logged afterwards either way, even when the context is not a BaseActivity.
     */
    private val onBannerClick: (stickBanner: StickyBanner, pageInfo: PageInfo, url: String?) -> Unit = { stickBanner, pageInfo, url ->
        try {
            val jsonObject = JSONObject()
            jsonObject.put("pageType", pageInfo.pageType)
            jsonObject.put("data", pageInfo.data)
            jsonObject.put("pageName", pageInfo.pageName)
            jsonObject.put("rewardsCode", pageInfo.rewardsCode)
            jsonObject.put("promoCode", pageInfo.promoCode)
            // Outside a BaseActivity the click performs no navigation.
            if (context is BaseActivity) {
                context.handlePageInfoIntent(jsonObject, null, url)
            }
        } catch (e: Exception) {
            Timber.d("Sticky banner click exception")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                .withBundle(AnalyticsBundleFactory.getBannerClickEventParams(getDisplayName(stickBanner)))
                .build()
        )
    }

    /**
     * The skeleton state is applied before the banner data, and a state without banners leaves the
     * previously drawn banners as they were.
     */
    fun render(viewState: StickyBannerViewState) {
        renderSkeleton(viewState.showSkeleton)
        renderBanner(viewState.data)

    }

    fun renderBanner(data: List<StickyBanner>?) {
        // Null or empty data returns early without hiding either layout or clearing listeners.
        if (data.isNullOrEmpty()) return
        // A single banner uses the full-width layout; two or more use the split layout, taking
        // only the first two, so three banners render indexes 0 and 1.
        when (data.size) {
            1 -> {
                findViewById<ConstraintLayout>(R.id.cl_banner_single).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_banner_double).visibility = View.GONE
                val banner = data[0]
                setLayout(
                    findViewById<FrameLayout>(R.id.fl_new_sticky_banner),
                    findViewById<TextView>(R.id.tv_display),
                    findViewById<TextView>(R.id.tv_time_remaining),
                    banner
                )

                // A tap navigates only when the banner has pageInfo; passing only this listener
                // clears the left and right slots.
                setOnStickyItemClickListener(onSingleBannerClick = { _ ->
                    banner.pageInfo?.let {
                        onBannerClick.invoke(
                            banner,
                            it,
                            banner.url
                        )
                    }
                })

            }

            else -> {
                // Visibilities are swapped because a previous render may have shown the single
                // layout.
                findViewById<ConstraintLayout>(R.id.cl_banner_single).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_banner_double).visibility = View.VISIBLE
                val leftBanner = data[0]
                val rightBanner = data[1]
                setLayout(
                    findViewById<ConstraintLayout>(R.id.cl_banner_left),
                    findViewById<TextView>(R.id.tv_display_left),
                    findViewById<TextView>(R.id.tv_time_remaining_left),
                    leftBanner
                )
                setLayout(
                    findViewById<ConstraintLayout>(R.id.cl_banner_right),
                    findViewById<TextView>(R.id.tv_display_right),
                    findViewById<TextView>(R.id.tv_time_remaining_right),
                    rightBanner
                )
                // The divider takes the same two background colors as the halves so its diagonal
                // edge joins them.
                findViewById<TriangleSpiltView>(R.id.tsv).setLeftColor(parseHtmlColorToAndroidColorInt(data[0].backgroundColor))
                findViewById<TriangleSpiltView>(R.id.tsv).setRightColor(parseHtmlColorToAndroidColorInt(data[1].backgroundColor))

                // Leaving onSingleBannerClick as null removes any listener left on the hidden
                // single layout by an earlier one-banner render.
                setOnStickyItemClickListener(
                    onLeftBannerClick = { _ ->
                        leftBanner.pageInfo?.let {
                            onBannerClick(
                                leftBanner,
                                it,
                                leftBanner.url,
                            )
                        }
                    },
                    onRightBannerClick = { _ ->
                        rightBanner.pageInfo?.let {
                            onBannerClick(
                                rightBanner,
                                it,
                                rightBanner.url
                            )
                        }
                    })
            }
        }

    }

    private fun renderSkeleton(showSkeleton: Boolean) {
        bindSkeleton()
        if (showSkeleton) {
            shimmeredViewDelegate.showShimmer()
        } else {
            shimmeredViewDelegate.hideShimmer()
        }
    }

    private fun setOnStickyItemClickListener(
        onSingleBannerClick: OnClickListener? = null,
        onLeftBannerClick: OnClickListener? = null,
        onRightBannerClick: OnClickListener? = null
    ) {
        // All three slots are assigned on every call so a listener from a previous render never
        // survives on a slot this render did not set.
        findViewById<ConstraintLayout>(R.id.cl_banner_single).setOnClickListener(onSingleBannerClick)
        findViewById<ConstraintLayout>(R.id.cl_banner_left).setOnClickListener(onLeftBannerClick)
        findViewById<ConstraintLayout>(R.id.cl_banner_right).setOnClickListener(onRightBannerClick)
    }

    private fun setLayout(
        backgroundView: View,
        tvDescription: TextView,
        tvTimeRemaining: TextView,
        banner: StickyBanner
    ) {

        // Colors come from the banner's HTML color strings; the timer label below reuses the
        // primary font color.
        backgroundView.setBackgroundColor(parseHtmlColorToAndroidColorInt(banner.backgroundColor))
        tvDescription.setTextColor(parseHtmlColorToAndroidColorInt(banner.primaryFontColor))
        tvDescription.text = getDisplayName(banner)

        // timeLeft is read as an absolute end time in epoch seconds and compared with the current
        // time divided down to seconds.
        if (banner.timeLeft != null) {
            // Timestamp keeps the long it is given and time returns it unchanged, so the
            // subtraction stays in seconds.
            val originalEndTime = Timestamp((banner.timeLeft.toLong()))
            val timeNow = Timestamp(System.currentTimeMillis() / 1000)
            val secondDifference = originalEndTime.time - timeNow.time
            Timber.d("timeleft us %s", secondDifference)
            if (secondDifference > 0) {
                // formatElapsedTime gives H:MM:SS from one hour up and MM:SS below. For 3725
                // seconds the text is 1:02:05, which splits into three parts, so the label shows
                // hours from 1 and minutes from 02. For 125 seconds it is 02:05, which splits into
                // two parts, so only minutes from 02 are shown. Seconds are never displayed.
                val timeRemaining = DateUtils.formatElapsedTime(secondDifference)
                val times = timeRemaining.split(":")
                if (times.isNotEmpty()) {
                    tvTimeRemaining.text = if (times.size == 3) {
                        "${times[0]}${context.getString(R.string.ids_timer_letter_hours)} : ${
                            formatTime(times[1])
                        }${context.getString(R.string.ids_timer_letter_mins)}"
                    } else {
                        "${formatTime(times[0])}${context.getString(R.string.ids_timer_letter_mins)}"
                    }
                    tvTimeRemaining.setTextColor(parseHtmlColorToAndroidColorInt(banner.primaryFontColor))
                    tvTimeRemaining.visibility = View.VISIBLE
                } else {
                    tvTimeRemaining.visibility = View.GONE
                }
            } else {
                // Every path that produces no label hides the timer, so a reused slot never keeps
                // an older countdown.
                tvTimeRemaining.visibility = View.GONE
            }
        } else {
            tvTimeRemaining.visibility = View.GONE
        }

    }

    /**
     * Parses both HTML name fields and flattens them with toString, which drops styling. A space
     * follows the primary name only when it is present. Primary 50% with secondary off gives "50%
     * off", a lone secondary gives no leading space, and both missing give an empty string.
     */
    private fun getDisplayName(banner: StickyBanner): String {
        val strBuilder = StringBuilder()
        if (!banner.displayName.isNullOrEmpty()) {
            strBuilder.append(HtmlCompat.fromHtml(banner.displayName, HtmlCompat.FROM_HTML_MODE_LEGACY))
            strBuilder.append(" ")
        }
        if (!banner.secondaryDisplayName.isNullOrEmpty()) {
            strBuilder.append(HtmlCompat.fromHtml(banner.secondaryDisplayName, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        return strBuilder.toString()
    }

    /**
     * Builds a fresh delegate on each call, binding the shimmer layout and the single banner
     * container to the section's current lifecycle owner.
     */
    private fun bindSkeleton() {
        val lifecycleOwner = this.lifecycleOwner
        shimmeredViewDelegate = ShimmeredViewDelegate(lifecycleOwner, findViewById<ShimmerFrameLayout>(R.id.shimmer), findViewById<FrameLayout>(R.id.fl_new_sticky_banner))
    }
}
