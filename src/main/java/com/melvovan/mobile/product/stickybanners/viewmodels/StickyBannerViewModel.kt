/*
 * Loads sticky banners from the catalog repository, filters them, saves the filtered list back and
 * publishes a success or error state through stickyBannerLiveData. The request runs on
 * subscribeOnScheduler, and its callbacks run on observeOnScheduler. Because LiveData.value may
 * only be set on the main thread, that scheduler has to be the main one. updateBanners hands a
 * list straight to the repository and reports exceptions instead of throwing.
 */
package com.melvovan.mobile.product.stickybanners.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.content.catalog.legacy.catalog.repository.CatalogRepository

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

import javax.inject.Named

import timber.log.Timber

class StickyBannerViewModel(
    var catalogRepository: CatalogRepository,
    @param:Named("io_thread")
    var subscribeOnScheduler: Scheduler,
    @param:Named("main_thread")
    var observeOnScheduler: Scheduler
) : ViewModel() {
    var disposable: Disposable? = null

    /**
     * Has no value until the first fetch succeeds or fails; nothing here posts a LOADING state.
     */
    val stickyBannerLiveData = MutableLiveData<StickyBannerViewData>()


    fun fetchStickyBanners() {
        Timber.d("fetch sticky banners called")
        val single = catalogRepository.getStickyBanners()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
        // Each call disposes the previous subscription before replacing it, so onCleared
        // disposes the only live one.
        disposable?.dispose()
        disposable = single.subscribe({ onSuccess(it) }, { onError(it) })

    }

    /**
     * Example: of banners with an empty display name, a null pageInfo, and pageType -1, only the
     * null-pageInfo one (if it has a display name) is saved and published.
     */
    private fun onSuccess(stickyBanners: List<StickyBanner>) {
        try {
            // Keep banners that have a display name and whose page type is not -1
            val filteredBanners = stickyBanners.filter { !it.displayName.isNullOrEmpty() && (it.pageInfo?.pageType == null || it.pageInfo?.pageType != -1 ) }

            catalogRepository.saveStickyBanners(filteredBanners)
            // An empty filtered list is still published as SUCCESS with an empty data list.
            stickyBannerLiveData.value = StickyBannerViewData(status = STATUS.SUCCESS, data = filteredBanners)
        } catch (e: Exception) {
            // Failures while saving or posting are reported, then published through onError like
            // a failed request.
            HandleExceptionUtils.handleException("onSuccess", e, "Product")
            onError(e)
        }
    }

    private fun onError(error: Throwable) {
        try {
            // errorMessage may be null when the throwable has no message.
            stickyBannerLiveData.value = StickyBannerViewData(status = STATUS.ERROR, data = null,
                errorMessage = error.localizedMessage)
        } catch (e: Exception) {
            // The failure is only reported, so observers keep whatever state was last published.
            HandleExceptionUtils.handleException("onError", e, "Product")
        }
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    fun updateBanners(banners: List<StickyBanner>) {
        try {
            catalogRepository.updateStickyBanners(banners)
        } catch (e: Exception) {
            // Update failures are not published to stickyBannerLiveData.
            HandleExceptionUtils.handleException("updateBanners", e, "Product")
        }
    }
}
