/*
 * Shows the home-page promo banner: a shimmer skeleton while loading, then promo cards spread over
 * a top, a grid and a bottom container. After inflation it looks up its child views and installs
 * the skeleton layout. Once a lifecycle owner is attached, it observes promoBannerData and renders
 * each emitted state. Visible states clear all three containers and rebuild the cards from the
 * list. A card tap forwards its link to the hosting activity and logs two analytics events. Every
 * method reports its exceptions to HandleExceptionUtils instead of rethrowing.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.promobanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.flexbox.FlexboxLayout
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.image.ImageOptions
import com.melvovan.mobile.commons.image.RoundedCorners
import com.melvovan.mobile.commons.image.loadImage
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.di.context.ProductJavaComponent
import com.melvovan.mobile.product.ext.setupShimmer
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.newhome.sections.SectionView

class PromoBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : SectionView<PromoBannerViewModel>(context, attrs) {

    /**
     * These views are found in initView, and each stays null if its id is missing. Every use goes
     * through ?., so a missing view is skipped.
     */
    private var promoBannerLayout: ConstraintLayout? = null
    private var shimmer: ShimmerFrameLayout? = null
    /**
     * bigCardLayout receives card 0, gridCardLayout cards 1 and 2, and bottomCardLayout card 3
     * onward.
     */
    private var bigCardLayout: FrameLayout? = null
    private var gridCardLayout: FlexboxLayout? = null
    private var bottomCardLayout: LinearLayout? = null

    /**
     * The getter calls inject on every access, and a null value throws at !!.
     */
    override val viewModel: PromoBannerViewModel
        get() = ProductJavaComponent.inject(PromoBannerViewModel::class.java).value!!

    /**
     * Child views can only be found once inflation has finished, so the lookups run here rather
     * than in the constructor.
     */
    override fun onFinishInflate() {
        try {
            super.onFinishInflate()
            initView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onFinishInflate", e)
        }
    }

    /**
     * The skeleton is installed only after shimmer has been looked up, which is why bindSkeleton
     * comes last.
     */
    override fun initView() {
        try {
            promoBannerLayout = findViewById(R.id.cl_promo_banner)
            shimmer = findViewById(R.id.shimmer)
            bigCardLayout = findViewById(R.id.fl_zero_card)
            gridCardLayout = findViewById(R.id.fl_grid_card)
            bottomCardLayout = findViewById(R.id.fl_bottom_card)
            bindSkeleton()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initView", e)
        }
    }

    private fun bindSkeleton() {
        try {
            shimmer?.setupShimmer(R.layout.skeleton_promo_banner)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bindSkeleton", e)
        }
    }

    override fun onLifecycleOwnerAttached(lifecycleOwner: LifecycleOwner) {
        try {
            this.lifecycleOwner = lifecycleOwner
            // Each emitted state is rendered against this owner's lifecycle.
            viewModel.promoBannerData.observe(lifecycleOwner) {
                try {
                    // A null state throws at !!, and the inner catch reports it, so one bad
                    // emission does not escape the observer.
                    render(it!!)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLifecycleOwnerAttached", e)
        }
    }

    private fun render(viewState: PromoBannerViewState) {
        try {
            // Skeleton and content never show together: either the shimmer runs and the banner is
            // hidden, or the shimmer stops and the banner shows.
            if (viewState.showSkeleton) {
                shimmer?.visibility = VISIBLE
                shimmer?.startShimmer()
                promoBannerLayout?.visibility = GONE
            } else {
                shimmer?.stopShimmer()
                shimmer?.visibility = GONE
                promoBannerLayout?.visibility = VISIBLE
            }
            // Cards are rebuilt only when the state is visible and carries a list; otherwise the
            // previous cards stay in place.
            if (viewState.isVisible) {
                viewState.promoCards?.let { renderPromoBanner(it) }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("render", e)
        }
    }

    private fun renderPromoBanner(items: List<PromoCard>) {
        try {
            // Clearing all three containers first keeps repeated renders from stacking duplicate
            // cards.
            gridCardLayout?.removeAllViews()
            bigCardLayout?.removeAllViews()
            bottomCardLayout?.removeAllViews()
            // The second and third cards go into the two-column grid; all others are full width.
            items.forEachIndexed { index, item ->
                if (index == 1 || index == 2) {
                    renderMidCard(item)
                } else {
                    // With five cards, card 0 goes on top, cards 1 and 2 into the grid, and cards
                    // 3 and 4 below.
                    renderBigCard(index, item)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderPromoBanner", e)
        }
    }

    private fun renderBigCard(index: Int, item: PromoCard) {
        try {
            val view = generateCard(R.layout.item_promo_banner_large_card, item)
            // The width is the screen width less 32dp; for example, 1080px less 96px (32dp at 3x
            // density) gives 984px.
            val width = context.resources.displayMetrics.widthPixels -
                    NonBusinessUtils.dpToPx(32)
            // With the linear ratio, 984 * 600 / 1029 gives a height of 573px.
            val height = calculateRatioHeight(width)
            view?.layoutParams =
                FlexboxLayout.LayoutParams(width, height)
            // Only the first card goes to the top container; every later full-width card goes to
            // the bottom container.
            if (index == 0) {
                bigCardLayout?.run {
                    visibility = VISIBLE
                    addView(view)
                }
            } else {
                // Fresh params replace the ones set above so that this card gets a 16dp top
                // margin.
                val params =
                    FlexboxLayout.LayoutParams(width, height)
                params.topMargin = NonBusinessUtils.dpToPx(16)
                view?.layoutParams = params
                bottomCardLayout?.run {
                    // Containers are made visible when they receive a card, and this class never
                    // hides them again.
                    visibility = VISIBLE
                    addView(view)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderBigCard", e)
        }
    }

    private fun renderMidCard(item: PromoCard) {
        try {
            val view = generateCard(R.layout.item_promo_banner_mid_card, item)
            // The two columns share the screen width less 40dp; for example, (1080 - 120) / 2
            // gives 480px each at 3x density.
            val width = (
                    context.resources.displayMetrics.widthPixels -
                            NonBusinessUtils.dpToPx(40)
                    ) / 2
            // The arguments go in as 5 over 3, so height = width * 5 / 3; for example, 480 * 5 / 3
            // = 800px, taller than wide.
            val height = calculateRatioHeight(
                width,
                GRID_RATIO_DENOMINATOR,
                GRID_RATIO_NUMERATOR
            )
            view?.layoutParams = FlexboxLayout.LayoutParams(width, height)
            gridCardLayout?.run {
                visibility = VISIBLE
                addView(view)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("renderMidCard", e)
        }
    }

    private fun generateCard(layout: Int, item: PromoCard): View? {
        return try {
            // The card is inflated without a parent, so its root's layout params are dropped; the
            // callers set sizes afterwards.
            val view = LayoutInflater.from(context).inflate(layout, null, false)
            val imageView = view.findViewById<ImageView>(R.id.iv_card)
            // The image is loaded from imageURL with its corners rounded by 8dp.
            imageView.loadImage(
                item.imageURL,
                ImageOptions.getDefault().corners(
                    RoundedCorners.radius(
                        NonBusinessUtils.dpToPx(8)
                    )
                )
            )
            // Navigation and tracking share one try block, so a navigation failure also skips the
            // analytics.
            view.setOnClickListener {
                try {
                    // Navigation happens only when the view's context is a BaseActivityInterface;
                    // other contexts still log the click.
                    if (context is BaseActivityInterface) {
                        (context as BaseActivityInterface).handlePageInfoIntent(
                            null, null, item.linkURL
                        )
                    }
                    trackingEvent(item)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("generateCard\$lambda\$6", e)
                }
            }
            view
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateCard", e)
            null
        }
    }

    /**
     * Each tap logs two events: a promo tile click through ABEventTracker, then a select-promotion
     * event. That second event carries the card's promo id, name, creative slot and creative name,
     * each null when trackingInfo is absent.
     */
    private fun trackingEvent(item: PromoCard) {
        try {
            ABEventTracker.trackPromoBannerEvent(
                AnalyticsEvent.EventType.ANDROID_HOME_PROMO_TILE_CLICK
            )
            val bundle = AnalyticsBundleFactory.getPromotionBannerEvent(
                item.trackingInfo?.promoId,
                item.trackingInfo?.promoName,
                item.trackingInfo?.creativeSlot,
                item.trackingInfo?.creativeName
            )
            // This marks the select-promotion event as coming from the homepage before it is
            // logged.
            bundle.putString("location_detail", "homepage")
            logSimpleEvent(AnalyticsEvent.EventType.E_SELECT_PROMOTION, bundle)

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackingEvent", e)
        }
    }
}
