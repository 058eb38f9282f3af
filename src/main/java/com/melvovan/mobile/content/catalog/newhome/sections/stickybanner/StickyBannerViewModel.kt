/*
 * Loads sticky banners for a home screen section and publishes them as view state. Intents
 * reaching processIntent start a fetch through the home service, and the result arrives in
 * onSuccess or onError. Each of those records a STATUS, sends an UpdateVisibilityIntent for the
 * section, updates stickyBannerLiveData and ends an OptimizeEventManager timing. A refresh
 * refetches only after a failed load, because refresh reads currentState.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.stickybanner

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.communication.apiservice.legacy.api.catalog.v3.models.StickyBanner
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

class StickyBannerViewModel constructor(
    private val homeService: IHomeService
) : SectionViewModel() {
    val stickyBannerLiveData: MutableLiveData<StickyBannerViewState> = MutableLiveData<StickyBannerViewState>().apply {
        value = StickyBannerViewState()
    }
    /**
     * Starts as EMPTY and is set only by onSuccess or onError, so a refresh keeps EMPTY or SUCCESS
     * results and refetches only when this is ERROR.
     */
    private var currentState = STATUS.EMPTY

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is FetchDataIntent -> fetchStickyBanners()
            is RefreshIntent -> refresh()
        }
    }

    private fun refresh() {
        if (currentState == STATUS.ERROR) {
            fetchStickyBanners()
        }
    }

    fun fetchStickyBanners() {
        compositeDisposable.add(
                homeService
                        .getStickyBanners()
                        .compose(schedulers())
                        .subscribe(this::onSuccess, this::onError)
        )
    }

    private fun onSuccess(originalBanners: List<StickyBanner>) {
        // A banner stays if either name is non-empty, for example a null displayName with a
        // non-empty secondaryDisplayName; a banner with both names null or empty is dropped.
        val stickyBanners = originalBanners.filter { !it.displayName.isNullOrEmpty() || !it.secondaryDisplayName.isNullOrEmpty() }
        val currentState = if (stickyBanners.isEmpty()) {
            updateVisibility(false)
            STATUS.EMPTY
        } else {
            updateVisibility(true)
            STATUS.SUCCESS
        }
        this.currentState = currentState
        homeService.saveStickyBanners(stickyBanners)
        // The filtered list is saved and published even when it is empty; only the visibility
        // intent differs between the EMPTY and SUCCESS cases.
        stickyBannerLiveData.update { copy(isVisible = true, showSkeleton = false, data = stickyBanners) }

        trackStickyBannerAPIEnd(System.currentTimeMillis())
    }

    private fun onError(throwable: Throwable) {
        // No end time is passed, so the tracker gets the default of 0 rather than the current time
        // used on success.
        trackStickyBannerAPIEnd()
        currentState = STATUS.ERROR
        stickyBannerLiveData.update { copy(isVisible = true) }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.StickyBanner, isVisible))
    }

    private fun trackStickyBannerAPIEnd(
        endTime: Long = 0
    ) {
        OptimizeEventManager.getInstance()
                .trackEnd(OptimizeEventManager.TrackPage.HomePageLoadData, endTime, OptimizeEventManager.TrackAPI.HomePage_StickyBanners)
    }
}
