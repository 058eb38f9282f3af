/*
 * Loads the rewards banner from the home service and publishes it as view state through LiveData,
 * while separately telling the home screen, via UpdateVisibilityIntent, whether the section should
 * show. currentState records the last outcome so a plain refresh only refetches after an error,
 * and every finished call reports its end to the page-load tracker.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.rewards

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.model.RewardsBanner
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.intent.RewardsBannerIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import timber.log.Timber

class RewardsBannerViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Starts EMPTY, so a RefreshIntent that arrives before any failed fetch does nothing.
     */
    private var currentState: STATUS = STATUS.EMPTY
    val rewardsBannerLiveData = MutableLiveData(RewardsBannerViewState())

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is PullToRefreshIntent, is RewardsBannerIntent -> fetchRewardsBanner()
            is RefreshIntent -> refresh()
            else -> Unit
        }
    }

    private fun refresh() {
        if (currentState == STATUS.ERROR) {
            fetchRewardsBanner()
        }
    }

    private fun fetchRewardsBanner() {
        compositeDisposable.add(
            homeService.getRewardsBanner().compose(schedulers()).subscribe(
                this::onSuccess, this::onError
            )
        )
    }

    private fun onSuccess(rewardsBanner: RewardsBanner) {
        // isVisible becomes true on every success; whether the section shows in the home list is
        // decided below from imageUrl alone.
        rewardsBannerLiveData.update { copy(isVisible = true, data = rewardsBanner) }
        // Example: an imageUrl of null or "" hides the section and sets EMPTY; any non-empty URL
        // shows it and sets SUCCESS.
        currentState = if (rewardsBanner.banner?.imageUrl.isNullOrEmpty()) {
            updateVisibility(false)
            STATUS.EMPTY
        } else {
            updateVisibility(true)
            STATUS.SUCCESS
        }
        trackAPIEnd(System.currentTimeMillis())
    }

    private fun onError(error: Throwable) {
        Timber.d(error)
        // Unlike success, which passes the current time, errors report the default end time of 0.
        trackAPIEnd()
        currentState = STATUS.ERROR
        // Only the flag changes; banner data from an earlier success stays in the state.
        rewardsBannerLiveData.update { copy(isVisible = false) }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.rewards_banner, isVisible))
    }

    private fun trackAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData,
            endTime,
            OptimizeEventManager.TrackAPI.HomePage_RewardsBanner
        )
    }
}
