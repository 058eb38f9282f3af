/*
 * Loads the rewards banner for the home page and publishes it to the view. A FetchDataIntent
 * always starts a load through homeService, but a RefreshIntent reloads only after a failed load.
 * Each result updates the LiveData state and records a tracking end. It also sends a visibility
 * intent, so the home page shows the section only when the banner has an image URL. currentState
 * is the only state kept between loads.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.rewards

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
import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel

class RewardsBannerViewModel (private val homeService: IHomeService) : SectionViewModel() {
    /**
     * Starts as EMPTY, so a refresh that comes before any failed load does nothing.
     */
    private var currentState: STATUS = STATUS.EMPTY
    val rewardsBannerLiveData: MutableLiveData<RewardsBannerViewState> = MutableLiveData()

    init {
        rewardsBannerLiveData.value = RewardsBannerViewState()
    }

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is FetchDataIntent -> {
                fetchRewardsBanner()
            }
            is RefreshIntent -> {
                refresh()
            }
        }
    }

    private fun refresh() {
        // Only ERROR retries, so refresh leaves EMPTY and SUCCESS results untouched.
        if (currentState == STATUS.ERROR) {
            fetchRewardsBanner()
        }
    }

    private fun fetchRewardsBanner() {
        val observable = homeService.getRewardsBanner().compose(schedulers())
        compositeDisposable.add(observable.subscribe(::onSuccess, ::onError))
    }

    private fun onSuccess(rewardsBanner: RewardsBanner) {
        // Stores the banner with a true flag even when it has no image; the visibility intent
        // below decides whether the section is shown.
        rewardsBannerLiveData.update { copy(true, rewardsBanner) }
        // A null banner or an empty imageUrl, for example "", gives EMPTY and hides the section.
        currentState = if (rewardsBanner.banner?.imageUrl.isNullOrEmpty()) {
            // Hide the section in the home page state if there is nothing to show
            updateVisibility(false)
            STATUS.EMPTY
        } else {
            updateVisibility(true)
            STATUS.SUCCESS
        }
        trackAPIEnd(System.currentTimeMillis())
    }

    private fun onError(error: Throwable) {
        // Failures pass the default end time of 0 instead of the current clock.
        trackAPIEnd()
        currentState = STATUS.ERROR
        rewardsBannerLiveData.update { copy(false) }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.RewardsBanner, isVisible))
    }

    private fun trackAPIEnd(endTime:Long = 0L) {
        OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                endTime,
                OptimizeEventManager.TrackAPI.HomePage_RewardsBanner)
    }
}
