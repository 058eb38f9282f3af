/*
 * Backs the flash deal section of the new home screen. A RefreshIntent routes to fetchFlashDeals,
 * and the success and error handlers each record a STATUS in currentState, push an updated
 * FlashDealViewState through flashDealsData, send an UpdateVisibilityIntent for
 * SectionType.FlashDeal, and close the HomePage_Flash_Products timing with OptimizeEventManager.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.flashdeal

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.model.FlashDealModel
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel

class FlashDealViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    /**
     * Each handler changes this state through update with copy, naming only the fields it sets.
     */
    val flashDealsData = MutableLiveData(FlashDealViewState())
    private var currentState: STATUS = STATUS.EMPTY

    override fun processIntent(intent: HomeIntent) {
        // Only RefreshIntent is handled here, and any other intent has no effect.
        when (intent) {
            is RefreshIntent -> refresh()
        }
    }

    private fun refresh() {
        fetchFlashDeals()
    }

    private fun fetchFlashDeals() {
    }

    private fun onFlashDealFetchSuccess(flashDeals: List<FlashDealModel>?) {
        // A null list and an empty one both take the else branch, which hides the section and
        // marks it EMPTY.
        if (!flashDeals.isNullOrEmpty()) {
            updateVisibility(isVisible = true)
            currentState = STATUS.SUCCESS
            flashDealsData.update {
                copy(
                    isVisible = true,
                    showSkeleton = false,
                    flashDealProductList = flashDeals as MutableList<NewHomeProductInterface>
                )
            }
        } else {
            currentState = STATUS.EMPTY
            updateVisibility(false)
            flashDealsData.update {
                // Only isVisible is set here, so showSkeleton and the product list are left as
                // copy finds them.
                copy(
                    isVisible = false
                )
            }
        }
        trackFlashDealAPIEnd(System.currentTimeMillis())
    }

    private fun onFlashDealFetchError(throwable: Throwable) {
        // No end time is passed, so the tracked end is the default 0L, while the success path
        // passes the current time.
        trackFlashDealAPIEnd()
        currentState = STATUS.ERROR
        flashDealsData.update {
            copy(
                isVisible = false
            )
        }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(
            UpdateVisibilityIntent(
                SectionType.FlashDeal,
                isVisible
            )
        )
    }

    private fun trackFlashDealAPIEnd(endTime: Long = 0L) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData,
            endTime,
            OptimizeEventManager.TrackAPI.HomePage_Flash_Products
        )
    }
}
