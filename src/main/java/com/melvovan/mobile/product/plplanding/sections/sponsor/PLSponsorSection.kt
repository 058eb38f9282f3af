/*
 * Builds a sponsor banner carousel: each banner becomes one slide, and clicking a slide sends a
 * deeplink action to actionDelegate and logs a select_promotion analytics event. All setup happens
 * once in initializeViewBinding. A page listener keeps the "sponsored" label in step with the
 * visible banner. In right-to-left layouts the slides are added in reverse and positions are
 * mirrored back onto the banner list. Any exception during setup is reported through
 * HandleExceptionUtils, and the method then returns null instead of a binding.
 */
package com.melvovan.mobile.product.plplanding.sections.sponsor

import android.os.Bundle
import android.view.View
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.Tricks.ViewPagerEx
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView
import com.melvovan.mobile.commons.utils.arch.Delegate1
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.catalog.legacy.home.view.startRotation
import com.melvovan.mobile.product.databinding.PlSectionSponsorBinding
import com.melvovan.mobile.product.plplanding.action.PLAction
import com.melvovan.mobile.product.plplanding.models.SponsorBanner
import com.melvovan.mobile.product.plplanding.sections.PLSection
import com.melvovan.mobile.product.plplanding.sections.PLSectionType
import com.melvovan.mobile.product.plplanding.sections.sponsor.view.SponsorSlideView
import com.melvovan.mobile.product.plplanding.viewmodel.ViewState

/**
 * The constructor data is wrapped with ViewState.onlyData, so viewState is expected to be non-null
 * whenever it is dereferenced below.
 */
class PLSponsorSection(
    data: Data,
    val actionDelegate: Delegate1<PLAction>
) : PLSection<PlSectionSponsorBinding, PLSponsorSection.Data, Unit>(ViewState.onlyData(data)) {

    data class Data(
        val categoryUrlName: String,
        val sponsorBanner: List<SponsorBanner>
    )

    override val type: PLSectionType
        get() = PLSectionType.Sponsor

    override fun initializeViewBinding(view: View): PlSectionSponsorBinding? {
        try {
            // The parent's binding is forced non-null, so a null from super throws here and the
            // catch block turns it into a null return.
            val binding = super.initializeViewBinding(view)!!
            val sponsorBannerCount = viewState!!.data.sponsorBanner.size

            // Slides are built in banner-list order, one per banner, before any RTL reordering.
            val sliders: List<BaseSliderView> = viewState!!.data.sponsorBanner.map { sponsorBanner ->
                SponsorSlideView(view.context).image(sponsorBanner.imageUrl).setOnSliderClickListener {
                    // A banner with a null url ignores clicks, so it sends no action and logs no
                    // analytics event.
                    sponsorBanner.url?.let { deeplinkUrl ->
                        // need to trigger deeplinkUrl
                        actionDelegate(PLAction.ViewByDeeplink(deeplinkUrl))
                        // Log 'select_promotion' event
                        AnalyticsUtil.getInstance().logEvent(
                            AnalyticsEvent.Builder()
                                .asType(AnalyticsEvent.EventType.E_SELECT_PROMOTION)
                                .withBundle(Bundle().apply {
                                    // When trackingInfo is null, each key is still put into the
                                    // bundle with a null value.
                                    putString("creative_slot", sponsorBanner.trackingInfo?.creativeSlot)
                                    putString("promotion_id", sponsorBanner.trackingInfo?.promoId)
                                    putString("promotion_name", sponsorBanner.trackingInfo?.promoName)
                                    putString("creative_name", sponsorBanner.trackingInfo?.creativeName)
                                })
                                .build()
                        )
                    }
                }
            }

            binding.slSponsoredBanners.apply {
                addOnPageChangeListener(object : ViewPagerEx.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        // In RTL the sliders were added reversed, so the position is mirrored
                        // back onto the banner list to find the visible banner.
                        val banners = viewState!!.data.sponsorBanner
                        // For example, with 4 banners in RTL, page position 0 holds the last slide
                        // added, so index = 4 - 1 - 0 = 3.
                        val index = if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) banners.size - 1 - position else position
                        setSponsoredShown(binding, banners[index].isSponsored)
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                })

                val isRTL = (view.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                (if (isRTL) sliders.reversed() else sliders).forEach(::addSlider)
                // In RTL layout:
                // 1. Reverse the order of sliders
                // 2. Set the current position to the last element
                if (isRTL) {
                    // This starts an RTL carousel on its last page, which holds banner 0, so both
                    // directions open on the first banner.
                    setCurrentPosition(sponsorBannerCount - 1, false)
                }
                startRotation(sponsorBannerCount)
            }

            // The initial label state comes from banner 0 because both layout directions start
            // there. An empty list gives null here, which hides the label.
            val firstSponsorBanner = viewState!!.data.sponsorBanner.firstOrNull()
            setSponsoredShown(binding, firstSponsorBanner?.isSponsored)
            return binding
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initializeViewBinding", e, "Product")
            return null
        }
    }

    /**
     * Nothing is bound per position, because the slides and listeners are set up only once in
     * initializeViewBinding.
     */
    override fun bind(viewBinding: PlSectionSponsorBinding, position: Int) {
        try {
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("bind", e, "Product")
        }
    }

    /**
     * Only an explicit true shows the label. False or null makes it INVISIBLE rather than GONE, so
     * it keeps its space in the layout.
     */
    private fun setSponsoredShown(binding: PlSectionSponsorBinding, isSponsored: Boolean?) {
        try {
            if (isSponsored == true) {
                binding.tvSponsored.visibility = View.VISIBLE
            } else {
                binding.tvSponsored.visibility = View.INVISIBLE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("setSponsoredShown", e, "Product")
        }
    }
}
