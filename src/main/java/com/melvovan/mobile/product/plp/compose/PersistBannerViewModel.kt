/*
 * Loads sticky banners from the catalog repository off the main thread and publishes them as a
 * view state through LiveData. fetchStickyBanners runs the request on the IO scheduler and hands
 * the result back on the main thread to onSuccess or onError. Both handlers update the state and
 * report the end of the banner call to OptimizeEventManager. The subscription lives in a
 * CompositeDisposable that onCleared empties.
 */
package com.melvovan.mobile.product.plp.compose

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.product.network.ApiService
import com.melvovan.mobile.product.network.repository.CatalogRepository
import com.melvovan.mobile.product.newhome.personalized.sections.stickybanner.StickyBannerViewState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class PersistBannerViewModel(apiService: ApiService) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private val catalogRepository: CatalogRepository = apiService.catalogRepo

    /**
     * Starts with a default StickyBannerViewState, so observers get a value before any fetch
     * finishes.
     */
    val stickyBannerLiveData = MutableLiveData(StickyBannerViewState())

    override fun onCleared() {
        // Clearing disposes a pending request, so its callbacks cannot update state after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun fetchStickyBanners() {
        compositeDisposable.add(
            catalogRepository.getStickyBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSuccess, ::onError)
        )
    }

    private fun onSuccess(stickyBanners: List<StickyBanner>) {
        // Keep only banners that have some text to show
        val filteredBanners = stickyBanners.filter {
            // A banner stays if either name has text: displayName null with secondaryDisplayName
            // "A" is kept, and both null or empty is dropped.
            it.displayName.isNullOrEmpty().not() || it.secondaryDisplayName.isNullOrEmpty().not()
        }
        // Only the filtered list is saved, not the raw response.
        catalogRepository.saveStickyBanners(filteredBanners)
        stickyBannerLiveData.update {
            copy(true, false, filteredBanners)
        }
        // Success reports the current time as the end time, while onError reports the default 0.
        trackStickyBannerAPIEnd(System.currentTimeMillis())
    }

    private fun onError(error: Throwable) {
        Timber.d(error)
        trackStickyBannerAPIEnd()
        // Hides the banner and drops its data, and copy keeps every other field of the state.
        stickyBannerLiveData.update { copy(isVisible = false, data = null) }
    }

    private fun trackStickyBannerAPIEnd(endTime: Long = 0L) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData, endTime,
            OptimizeEventManager.TrackAPI.HomePage_StickyBanners
        )
    }
}
