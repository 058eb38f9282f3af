/*
 * Loads the carousel banners for one home-screen section and publishes them as view state.
 * processIntent starts a fetch from the home service, run through the schedulers transformer. The
 * success or error callback then updates carouselBannerData, stores the outcome in currentState,
 * sends a visibility intent and ends the banner load timing. A refresh fetches again only when the
 * previous fetch failed.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.FetchDataIntent
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel

class CarouselBannerViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    /**
     * Seeded with a default CarouselBannerViewState before any fetch completes.
     */
    val carouselBannerData: MutableLiveData<CarouselBannerViewState> =
        MutableLiveData<CarouselBannerViewState>().apply { value = CarouselBannerViewState() }

    /**
     * Holds the outcome of the latest fetch. It starts as EMPTY, so a RefreshIntent that arrives
     * before any fetch does nothing.
     */
    private var currentState = STATUS.EMPTY

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is FetchDataIntent -> {
                fetchHomeBanner()
            }
            is RefreshIntent -> {
                refresh()
            }
            else -> {}
        }
    }

    // Only reloads after a failed fetch.
    private fun refresh() {
        if (currentState == STATUS.ERROR) fetchHomeBanner()
    }

    private fun fetchHomeBanner() {
        homeService.getBannersV3()
            .compose(schedulers())
            .run {
                // The subscription is kept in compositeDisposable so it can be disposed along with
                // the section's other subscriptions.
                compositeDisposable.add(
                    subscribe(::onCarouselBannerFetchSuccess, ::onCarouselBannerFetchError)
                )
            }
    }

    private fun onCarouselBannerFetchSuccess(banners: List<HomeBannerV3>?) {
        // A null or empty list still marks the section visible, with data set to null and the
        // status EMPTY. A later refresh therefore will not fetch again.
        currentState = if (!banners.isNullOrEmpty()) {
            carouselBannerData.update { copy(isVisible = true, data = banners) }
            updateVisibility(true)
            STATUS.SUCCESS
        } else {
            carouselBannerData.update { copy(isVisible = true, data = null) }
            updateVisibility(true)
            STATUS.EMPTY
        }
        trackHommerBannerAPIEnd(System.currentTimeMillis())
    }

    private fun onCarouselBannerFetchError(throwable: Throwable) {
        // Uses the default endTime of 0 rather than the current time. Setting ERROR below lets the
        // next RefreshIntent fetch again.
        trackHommerBannerAPIEnd()
        currentState = STATUS.ERROR
        carouselBannerData.update { copy(isVisible = true, data = null) }
        updateVisibility(true)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.CarouselBanner, isVisible))
    }

    private fun trackHommerBannerAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData,
            endTime,
            OptimizeEventManager.TrackAPI.HomePage_HomePageBanners
        )
    }
}
