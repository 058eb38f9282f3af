/*
 * Loads the buy-it-again home section and publishes it as observable view state. A fetch or
 * refresh intent from the host calls the home service and subscribes through compositeDisposable.
 * The success and error callbacks update buyAgainData, report the section's visibility back
 * through an intent, store the outcome in currentState and end a timing track.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.buyagain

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
import com.melvovan.mobile.content.catalog.newhome.model.BuyItAgainModel
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel

class BuyAgainViewModel(private val homeService: IHomeService) : SectionViewModel() {

    val buyAgainData = MutableLiveData<BuyItAgainViewState>().apply {
        value = BuyItAgainViewState()
    }

    /**
     * Starts as EMPTY. A refresh refetches only when the last fetch ended in ERROR, so a
     * successful or empty result is not reloaded by a refresh.
     */
    private var currentState: STATUS = STATUS.EMPTY

    /**
     * Intents other than these two are ignored.
     */
    override fun processIntent(homeIntent: HomeIntent) {
        if (homeIntent is FetchDataIntent) {
            fetchBuyAgain()
        } else if (homeIntent is RefreshIntent) {
            refresh()
        }
    }

    private fun refresh() {
        if (currentState == STATUS.ERROR)
            fetchBuyAgain()
    }

    private fun fetchBuyAgain() {
        val observable = homeService.getBuyItAgain(null, 10, 1)
                .compose(schedulers())
        compositeDisposable.add(observable.subscribe(::onFetchBuyAgainSuccess, ::onFetchBuyAgainError))
    }

    private fun onFetchBuyAgainSuccess(buyItAgainModelList: List<BuyItAgainModel?>?) {
        var status: STATUS
        // Only items with a product, an image and a product id can be shown
        buyItAgainModelList?.filter { it?.product != null && it.getImageUrl() != null && it.product?.id != null }.run {
            // A null response stays null through the safe call, so it takes this branch like an
            // empty list. For example, three items where one lacks an image leave two items, which
            // are shown with the skeleton hidden.
            if (this.isNullOrEmpty()) {
                buyAgainData.update {
                    // Only the first constructor argument is passed, so the other fields of the
                    // state keep their previous values.
                    this.copy(false)
                }
                updateVisibility(false)
                status = STATUS.EMPTY
            } else {
                // The filter above already dropped null entries; this only narrows the element
                // type.
                val items = this.filterNotNull()
                buyAgainData.update {
                    this.copy(true, showSkeleton = false, buyItAgainList = items)
                }
                updateVisibility(true)
                status = STATUS.SUCCESS
            }
        }
        currentState = status
        // The success path passes the current time, while the error path relies on the default of
        // 0.
        trackBuyAgainAPIEnd(System.currentTimeMillis())
    }

    private fun onFetchBuyAgainError(throwable: Throwable) {
        updateVisibility(false)
        currentState = STATUS.ERROR
        buyAgainData.update {
            this.copy(false)
        }
        trackBuyAgainAPIEnd()
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.BuyAgain, isVisible))
    }

    private fun trackBuyAgainAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.HomePageLoadData, endTime, OptimizeEventManager.TrackAPI.HomePage_Recommend_BuyAgain)
    }
}
