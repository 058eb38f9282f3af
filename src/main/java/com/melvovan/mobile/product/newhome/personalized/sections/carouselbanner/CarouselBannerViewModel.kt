/*
 * Loads the home-page carousel banners from the home service and publishes them as LiveData view
 * state for one home-screen section. Intents arrive through processIntent: fetch and
 * pull-to-refresh always request banners, while a plain refresh requests them again only after a
 * failed load. Each request is an Rx subscription added to compositeDisposable. Its success or
 * error callback updates the view state and status, sends a visibility intent for the carousel
 * section, and ends the banner API timing event. Every method catches its exceptions and passes
 * them to HandleExceptionUtils.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.carouselbanner

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.sections.carouselbanner.HomeBannerV3
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import timber.log.Timber

class CarouselBannerViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Starts with a default state so observers have a value before any fetch. Later changes go
     * through the update extension with copy.
     */
    val carouselBannerData = MutableLiveData<CarouselBannerViewState>().apply { value = CarouselBannerViewState() }
    /**
     * Holds the outcome of the last finished fetch: EMPTY before any result and for a null or
     * empty list, SUCCESS for a non-empty list, ERROR on failure. refresh reads it.
     */
    var status: STATUS = STATUS.EMPTY
        private set

    override fun processIntent(homeIntent: HomeIntent) {
        try {
            when (homeIntent) {
                is FetchDataIntent -> {
                    fetchHomeBanner()
                }
                is RefreshIntent -> refresh()
                is PullToRefreshIntent -> {
                    fetchHomeBanner()
                }
                else -> {}
            }
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("processIntent", e)
        }
    }

    /**
     * Refetches only when the last fetch failed, so a refresh after SUCCESS or EMPTY, or before
     * any result arrives, does nothing.
     */
    private fun refresh() {
        try {
            if (status == STATUS.ERROR) {
                fetchHomeBanner()
            }
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("refresh", e)
        }
    }

    private fun fetchHomeBanner() {
        try {
            // Each call adds a new subscription, so overlapping requests each update the state in
            // the order they complete. schedulers() applies the shared threading transformer
            // before subscribing.
            compositeDisposable.add(
                homeService.getBannersV3()
                    .compose(schedulers())
                    .subscribe(
                        { carouselBannerList ->
                            try {
                                onCarouselBannerFetchSuccess(carouselBannerList)
                            }catch (e:Exception) {
                                HandleExceptionUtils.handleException("fetchHomeBanner", e)
                            }
                        },
                        { throwable ->
                            try {
                                onCarouselBannerFetchError(throwable)
                            }catch (e:Exception) {
                                HandleExceptionUtils.handleException("fetchHomeBanner", e)
                            }

                        })
            )
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("fetchHomeBanner", e)
        }
    }

    private fun onCarouselBannerFetchSuccess(carouselBannerList: List<HomeBannerV3>?) {
        try {
            // Null and empty lists both fall through to the run branch. For example, an empty list
            // gives isVisible true, data null and EMPTY, while a list of 3 banners stores those 3
            // and gives SUCCESS.
            carouselBannerList?.takeIf { it.isNotEmpty() }?.let { homebannerV3 ->
                carouselBannerData.update { copy(isVisible = true, data = homebannerV3) }
                updateVisibility()
                status = STATUS.SUCCESS
            } ?: run {
                carouselBannerData.update { copy(isVisible = true, data = null) }
                updateVisibility()
                status = STATUS.EMPTY
            }
            
            // The success path passes the current time, while the error path uses the default of
            // 0.
            trackHommerBannerAPIEnd(System.currentTimeMillis())
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("onCarouselBannerFetchSuccess", e)
        }
    }

    private fun onCarouselBannerFetchError(throwable: Throwable) {
        try {
            Timber.d(throwable)
            trackHommerBannerAPIEnd()
            status = STATUS.ERROR
            // This leaves the same view state as an empty result, and only status tells the two
            // apart.
            carouselBannerData.update { copy(isVisible = true, data = null) }
            updateVisibility()
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("onCarouselBannerFetchError", e)
        }
    }

    private fun updateVisibility() {
        try {
            // Reports the carousel section as visible in every outcome: success, empty and error
            // alike.
            sendIntent(UpdateVisibilityIntent(SectionType.carousel, true))
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("updateVisibility", e)
        }
    }

    /**
     * timeToCaptureNow is 0 when the caller passes no time.
     */
    private fun trackHommerBannerAPIEnd(timeToCaptureNow: Long = 0) {
        try {
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                timeToCaptureNow,
                OptimizeEventManager.TrackAPI.HomePage_HomePageBanners
            )
        }catch (e:Exception) {
            HandleExceptionUtils.handleException("trackHommerBannerAPIEnd", e)
        }
    }
}
