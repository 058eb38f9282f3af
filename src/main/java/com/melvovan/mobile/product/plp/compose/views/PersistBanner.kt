/*
 * Shows one or two countdown promo banners as a product-list header item, drawing an inflated
 * view-binding layout from inside Compose. Each ItemView observes the banner LiveData and keeps a
 * once-per-second tick counter in Compose state. The AndroidViewBinding update block reads that
 * counter, so render runs again on every tick. render works through the viewBinding field that the
 * update block sets just before calling it, and styles the single or the double layout and wires
 * its clicks. A tap opens the banner's page through the host activity and logs analytics events;
 * most view and tracking steps are wrapped in runCatching, so a failure is swallowed rather than
 * thrown.
 */
package com.melvovan.mobile.product.plp.compose.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.PageInfo
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.commons.utils.formatTime
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.parseHtmlColorToAndroidColorInt
import com.melvovan.mobile.product.databinding.NewPersistBannersV2LayoutBinding
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerView
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewState
import com.melvovan.mobile.product.plp.compose.HeaderOrder
import com.melvovan.mobile.product.plp.compose.actions.ProductListActionHandler
import com.melvovan.mobile.product.track.trackPersistBannerClick
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import org.json.JSONObject
import timber.log.Timber

/**
 * Holds the same text as the companion's LOCATION_PLP_PERSISTENT, which render falls back to when
 * no location is passed.
 */
const val BANNER_LOCATION_PLP="plp persistent"


/**
 * The class only reads state; each value posted to it recomposes ItemView.
 */
class PersistBanner(private val state: MutableLiveData<StickyBannerViewState>) : PlpHeaderItem {

    /**
     * Copies five PageInfo fields into a JSONObject and hands it, with the banner url, to the host
     * activity's handlePageInfoIntent. If the context is not a BaseActivityInterface, navigation
     * is skipped but the click is still logged. Any exception is logged at debug level and not
     * rethrown to the click listener.
     */
    private val onBannerClick = { context: Context, stickBanner: StickyBanner, pageInfo: PageInfo, s: String? ->
        kotlin.runCatching {
            val json = JSONObject()
            try {
                json.put("pageType", pageInfo.pageType)
                json.put("data", pageInfo.data)
                json.put("pageName", pageInfo.pageName)
                json.put("rewardsCode", pageInfo.rewardsCode)
                json.put("promoCode", pageInfo.promoCode)
                (context as? BaseActivityInterface)?.handlePageInfoIntent(
                    json,
                    null,
                    s
                )
                // Runs after the navigation call, so an exception thrown by that call skips this
                // analytics event.
                trackStickyBannerClick(stickBanner)
            } catch (ex: Exception) {
                Timber.d("Sticky banner click exception")
            }
        }.onFailure {

        }.getOrNull()
    }

    @SuppressLint("ComposableNaming")
    @Composable
    fun ItemView(location: String) {
        // Recomposes whenever the LiveData posts. A null state, a null list or an empty list emits
        // no UI at all.
        val bannerState = state.observeAsState()

        val bannerData = bannerState.value?.data
        if (bannerData.isNullOrEmpty()) {
            return
        }

        // Remembered without a key, so it is seeded once, from the larger timeLeft of the first
        // two banners, and is not reset when new banners arrive. Its value is never shown; it
        // serves only as a ticking counter.
        val maxTime: MutableState<Long> = remember {
            mutableStateOf(maxOf(bannerData.firstOrNull()?.timeLeft ?: 0L, bannerData.getOrNull(1)?.timeLeft ?: 0L))
        }
        // Ticks once per second; the changing key relaunches the effect for the next tick
        LaunchedEffect(maxTime.value) {
            // Each run waits one second and then decrements. The new value is the effect's key, so
            // the next run starts; a counter seeded at 3 ticks 3, 2, 1, 0 and then stops. Leaving
            // composition during the delay raises the cancellation, which is caught here.
            try {
                if (maxTime.value > 0L) {
                    delay(1000)
                    maxTime.value -= 1
                }
            } catch (e: CancellationException) {
            }
        }
        val binding: (LayoutInflater, ViewGroup, Boolean) -> NewPersistBannersV2LayoutBinding =
            NewPersistBannersV2LayoutBinding::inflate

        // update first stores the binding in the shared viewBinding field, because render reads
        // that field rather than taking the binding as a parameter.
        AndroidViewBinding(
            binding,
            update = {
                viewBinding = this
                // Read the timer state so the view is re-rendered on every tick
                @Suppress("UNUSED_EXPRESSION")
                maxTime.value
                render(bannerData, location)
            }
        )
    }

    /**
     * Behaves like ItemView(location), except that render and click tracking use
     * LOCATION_PLP_PERSISTENT.
     */
    @SuppressLint("ComposableNaming")
    @Composable
    override fun ItemView(handler: ProductListActionHandler) {
        val bannerState = state.observeAsState()

        val bannerData = bannerState.value?.data
        if (bannerData.isNullOrEmpty()) {
            return
        }

        val maxTime: MutableState<Long> = remember {
            mutableStateOf(maxOf(bannerData.firstOrNull()?.timeLeft ?: 0L, bannerData.getOrNull(1)?.timeLeft ?: 0L))
        }
        // Ticks once per second; the changing key relaunches the effect for the next tick
        LaunchedEffect(maxTime.value) {
            try {
                if (maxTime.value > 0L) {
                    delay(1000)
                    maxTime.value -= 1
                }
            } catch (e: CancellationException) {
            }
        }
        val binding: (LayoutInflater, ViewGroup, Boolean) -> NewPersistBannersV2LayoutBinding =
            NewPersistBannersV2LayoutBinding::inflate

        // The update block follows the same order as in the other overload: store the binding,
        // read the tick, then render.
        AndroidViewBinding(
            binding,
            update = {
                viewBinding = this
                // Read the timer state so the view is re-rendered on every tick
                @Suppress("UNUSED_EXPRESSION")
                maxTime.value
                render(bannerData)
            }
        )
    }

    /**
     * Position of this header among the others, taken from the HeaderOrder enum's order; falls
     * back to 0 if that lookup throws.
     */
    override val id: Int
        get() {
            return kotlin.runCatching {
                HeaderOrder.PersistBanner.ordinal
            }.onFailure {

            }.getOrDefault(0)
        }
    /**
     * Null until the first update block runs; while it is null, render does nothing.
     */
    private var viewBinding: NewPersistBannersV2LayoutBinding? = null

    /**
     * Only the first two banners are drawn, and any further entries are ignored. Each call hides
     * the shimmer placeholder and shows the root.
     */
    private fun render(data: List<StickyBanner>, location: String = LOCATION_PLP_PERSISTENT) {
        kotlin.runCatching {
            viewBinding?.run {
                shimmer.visibility = View.GONE
                root.visibility = View.VISIBLE
                when (data.size) {
                    // An empty list leaves both banner layouts as they were.
                    0 -> return@run
                    1 -> {
                        llBannerSingle.visibility = View.VISIBLE
                        llBannerDouble.visibility = View.GONE

                        val firstSticky = data[0]
                        StickyBannerView.setIconForFirstBanner(ivSingle, firstSticky)
                        setLayout(
                            flNewStickyBanner, tvDisplay, tvTimeRemaining,
                            firstSticky
                        )

                        // The left and right listeners default to null here, which clears any
                        // listeners set by an earlier two-banner render.
                        setOnStickyItemClickListener(
                            this,
                            onSingleBannerClick = {
                                kotlin.runCatching {
                                    // A banner without pageInfo opens nothing, but the tap is
                                    // still tracked below.
                                    firstSticky.pageInfo?.run {
                                        onBannerClick.invoke(root.context, firstSticky, this, firstSticky.url)
                                    }
                                    // For a banner that has pageInfo, one tap logs two events:
                                    // this one and the one inside onBannerClick.
                                    trackPersistBannerClick(location, firstSticky.trackingInfo)
                                }.onFailure {

                                }.getOrNull()
                            }
                        )
                    }
                    else -> {

                        llBannerSingle.visibility = View.GONE
                        llBannerDouble.visibility = View.VISIBLE

                        val firstSticky = data[0]
                        val secondSticky = data[1]

                        StickyBannerView.setIconForFirstBanner(ivDoubleLeft, firstSticky)

                        setLayout(
                            llBannerLeft, tvDisplayLeft, tvTimeRemainingLeft,
                            firstSticky
                        )
                        setLayout(
                            llBannerRight, tvDisplayRight, tvTimeRemainingRight,
                            secondSticky
                        )
                        // These run after setLayout, so any styling they apply to the right banner
                        // is applied last.
                        StickyBannerView.setSecondBannerFontColor(tvDisplayRight)
                        StickyBannerView.setSecondBannerBackgroundColor(llBannerRight, tsv)
                        // The tsv view's left color follows the first banner's background color.
                        tsv.setLeftColor(parseHtmlColorToAndroidColorInt(data[0].backgroundColor))

                        setOnStickyItemClickListener(
                            this,
                            onLeftBannerClick = {
                                kotlin.runCatching {
                                    firstSticky.pageInfo?.run {
                                        onBannerClick.invoke(root.context, firstSticky, this, firstSticky.url)
                                    }
                                    trackPersistBannerClick(location, firstSticky.trackingInfo)
                                }.onFailure {

                                }.getOrNull()
                            },
                            onRightBannerClick = {
                                kotlin.runCatching {
                                    secondSticky.pageInfo?.run {
                                        onBannerClick.invoke(root.context, secondSticky, this, secondSticky.url)
                                    }
                                    trackPersistBannerClick(location, secondSticky.trackingInfo)
                                }.onFailure {

                                }.getOrNull()
                            }
                        )
                    }
                }
            }
        }.onFailure {

        }.getOrNull()
    }

    /**
     * Logs a banner-click event whose parameters carry the combined name from getDisplayName.
     */
    private fun trackStickyBannerClick(stickBanner: StickyBanner) {
        kotlin.runCatching {
            AnalyticsUtil.getInstance().logEventExcludeFA(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_BANNER_CLICK)
                    .withBundle(
                        AnalyticsBundleFactory.getCategoryPLPBannerClickEventParams(
                            getDisplayName(stickBanner)
                        )
                    ).build()
            )
        }.onFailure {

        }.getOrNull()
    }

    /**
     * All three containers get ripple foregrounds, whichever layout is visible.
     */
    private fun setOnStickyItemClickListener(
        viewBinding: NewPersistBannersV2LayoutBinding,
        onSingleBannerClick: View.OnClickListener? = null,
        onLeftBannerClick: View.OnClickListener? = null,
        onRightBannerClick: View.OnClickListener? = null
    ) {
        kotlin.runCatching {
            viewBinding.root.context?.run {
                viewBinding.llBannerSingle.foreground = RippleDrawable(
                    ColorStateList.valueOf(Color.parseColor("#1F000000")),
                    null,
                    null
                )
                viewBinding.llBannerLeft.foreground = RippleDrawable(
                    ColorStateList.valueOf(Color.parseColor("#1F000000")),
                    null,
                    null
                )
                viewBinding.llBannerRight.foreground = RippleDrawable(
                    ColorStateList.valueOf(Color.parseColor("#1F000000")),
                    null,
                    null
                )
            }
        }

        // Passing null replaces any listener set by an earlier render.
        kotlin.runCatching {
            viewBinding.llBannerSingle.setOnClickListener(onSingleBannerClick)
            viewBinding.llBannerLeft.setOnClickListener(onLeftBannerClick)
            viewBinding.llBannerRight.setOnClickListener(onRightBannerClick)
        }.onFailure {

        }.getOrNull()
    }

    /**
     * Fills one banner slot with its background and text colors from the banner's HTML color
     * strings, the combined display name and the countdown text. If a color string fails to parse,
     * the exception ends the remaining steps for this slot.
     */
    private fun setLayout(
        backgroundView: View,
        tvDescription: TextView,
        tvTimeRemaining: TextView,
        banner: StickyBanner
    ) {
        kotlin.runCatching {
            backgroundView.setBackgroundColor(parseHtmlColorToAndroidColorInt(banner.backgroundColor))
            val primaryFontColor = banner.primaryFontColor
            tvDescription.setTextColor(parseHtmlColorToAndroidColorInt(banner.primaryFontColor))
            tvDescription.text = getDisplayName(banner)
            renderTimeLeft(banner, tvTimeRemaining)
        }.onFailure {

        }.getOrNull()
    }

    /**
     * Strips HTML from both names and joins them with one space. For displayName "<b>Sale</b>" and
     * secondaryDisplayName "Today" the result is "Sale Today". With only displayName the result
     * ends in a space, with neither it is empty, and if an exception is thrown it is null.
     */
    private fun getDisplayName(banner: StickyBanner): String? {
        return kotlin.runCatching {
            val sb: StringBuilder = StringBuilder()
            if (!banner.displayName.isNullOrEmpty()) {
                val displayName = HtmlCompat.fromHtml(banner.displayName ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                sb.append(displayName)
                sb.append(" ")
            }

            if (!banner.secondaryDisplayName.isNullOrEmpty()) {
                val secondaryDisplayName =
                    HtmlCompat.fromHtml(banner.secondaryDisplayName ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                sb.append(secondaryDisplayName)
            }

            sb.toString()
        }.getOrNull()
    }

    private fun renderTimeLeft(banner: StickyBanner, tvTimeRemaining: TextView) {
        kotlin.runCatching {

            banner.timeLeft?.run {
                // timeLeft is treated as an end time in epoch seconds. Multiplying by 1000 and
                // subtracting the current time gives the remaining milliseconds. The clock is read
                // on every render, so the shown time does not depend on the tick counter's value.
                val timeLeft = this * 1000 - System.currentTimeMillis()
                if (timeLeft <= 0) {
                    tvTimeRemaining.visibility = View.GONE
                } else {
                    // formatElapsedTime takes seconds and returns "MM:SS" under one hour and
                    // "H:MM:SS" from one hour on. For example, 3725 s gives "1:02:05", which
                    // splits into three parts.
                    DateUtils.formatElapsedTime(timeLeft / 1000).split(":").also {
                        if (it.isNullOrEmpty()) {
                            tvTimeRemaining.visibility = View.GONE
                        } else {
                            tvTimeRemaining.text = tvTimeRemaining.context.formatTimeComponents(it)
                            tvTimeRemaining.setTextColor(parseHtmlColorToAndroidColorInt(banner.primaryFontColor))
                            tvTimeRemaining.visibility = View.VISIBLE
                        }
                    }
                }
            } ?: run {
                // A banner without timeLeft shows no countdown.
                tvTimeRemaining.visibility = View.GONE
            }
        }.onFailure {

        }.getOrNull()
    }

    /**
     * Appends each unit letter from string resources and joins the parts with " : ". Two parts are
     * minutes and seconds; three parts add hours, and the hours part is not passed through
     * formatTime. Any other count is joined unchanged.
     */
    private fun Context.formatTimeComponents(timeComponents: List<String>): String? {
        return kotlin.runCatching {
            return@runCatching when (timeComponents.count()) {
                2 -> {
                    listOf(
                        formatTime(timeComponents[0]) + getString(com.melvovan.mobile.product.R.string.ids_timer_letter_mins),
                        formatTime(timeComponents[1]) + getString(com.melvovan.mobile.product.R.string.ids_timer_letter_secs)
                    ).joinToString(separator = " : ")
                }

                3 -> {
                    listOf(
                        timeComponents[0] + getString(com.melvovan.mobile.product.R.string.ids_timer_letter_hours),
                        formatTime(timeComponents[1]) + getString(com.melvovan.mobile.product.R.string.ids_timer_letter_mins),
                        formatTime(timeComponents[2]) + getString(com.melvovan.mobile.product.R.string.ids_timer_letter_secs)
                    ).joinToString(separator = " : ")
                }

                else -> {
                    timeComponents.joinToString(separator = " : ")
                }
            }
        }.onFailure {

        }.getOrNull()
    }

    companion object {
        /**
         * Default location for render and for click tracking.
         */
        private const val LOCATION_PLP_PERSISTENT = "plp persistent"
    }
}
