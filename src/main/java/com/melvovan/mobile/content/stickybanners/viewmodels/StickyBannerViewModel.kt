/*
 * Loads sticky banners from the catalog repository on the io scheduler and publishes the outcome
 * to a LiveData from the main scheduler. A successful fetch filters the list, saves the filtered
 * banners back through the repository, then posts a success state. A failure posts an error state
 * instead. One held subscription is shared by fetchStickyBanners and onCleared.
 */
package com.melvovan.mobile.content.stickybanners.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

class StickyBannerViewModel @Inject constructor(
    var catalogRepository: CatalogRepository,
    @Named("io_thread") var subscribeOnScheduler: Scheduler,
    @Named("main_thread") var observeOnScheduler: Scheduler
) : ViewModel() {

    var disposable: Disposable? = null
    val stickyBannerLiveData: MutableLiveData<StickyBannerViewData> = MutableLiveData()

    fun fetchStickyBanners() {
        Timber.d("fetch sticky banners called")
        // The previous subscription is disposed before the new one is held and disposed in
        // onCleared.
        disposable?.dispose()
        disposable =
            catalogRepository.getStickyBanners()
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .subscribe({ data -> onSuccess(data) }, { error -> onError(error) })
    }

    private fun onSuccess(stickyBanners: List<StickyBanner>) {
        // Keep only named banners whose page type isn't -1
        var result = stickyBanners.filter {
            // A banner with a null pageInfo passes, because null is not equal to -1.
            !it.displayName.isNullOrEmpty() && it.pageInfo?.pageType != -1
        }
        catalogRepository.saveStickyBanners(result)
        // Assigning value directly relies on the main scheduler from observeOn, since LiveData
        // only accepts setValue on the main thread.
        stickyBannerLiveData.value = StickyBannerViewData(STATUS.SUCCESS, result)
    }

    private fun onError(error: Throwable) {
        // localizedMessage can be null, so the error state may carry no message.
        stickyBannerLiveData.value =
            StickyBannerViewData(status = STATUS.ERROR, errorMessage = error.localizedMessage)
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Writes straight to the repository without posting anything to stickyBannerLiveData.
     */
    fun updateBanners(banners: List<StickyBanner>) {
        catalogRepository.updateStickyBanners(banners)
    }
}
