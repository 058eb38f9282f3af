/*
 * Loads the super-deal section of the home screen when a refresh is asked for. A RefreshIntent
 * starts a fetch through the home service, and the result or error then sets the section's view
 * state and status and sends an UpdateVisibilityIntent so the home screen shows or hides the
 * section. Each outcome also records the API end with the event tracker.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.superdeal

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.NewHomeProductInterface
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.model.superdeal.SuperDealResponse
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel

class SuperDealViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Seeded with a default SuperDealViewState before any fetch completes.
     */
    val superDealsData = MutableLiveData<SuperDealViewState>().apply {
        value = SuperDealViewState()
    }

    private var currentState: STATUS = STATUS.EMPTY

    /**
     * Only RefreshIntent is acted on; every other intent is ignored.
     */
    override fun processIntent(intent: HomeIntent) {
        if (intent is RefreshIntent) {
            refresh()
        }
    }

    private fun refresh() {
        fetchSuperDeals()
    }

    private fun fetchSuperDeals() {
        compositeDisposable.add(
            homeService.getSuperDeal(10)
                .compose(schedulers())
                .subscribe(::onSuperDealFetchSuccess, ::onSuperDealFetchError)
        )
    }

    /**
     * A null response or a null or empty product list falls through to the empty branch and hides
     * the section; otherwise the section is shown with the products and the method returns early.
     */
    private fun onSuperDealFetchSuccess(response: SuperDealResponse?) {
        trackSuperDealAPIEnd(System.currentTimeMillis())
        response?.also {
            if (!it.products.isNullOrEmpty()) {
                updateVisibility(true)
                currentState = STATUS.SUCCESS
                superDealsData.update {
                    copy(true, false, it.products as MutableList<NewHomeProductInterface>)
                }
                return
            }
        }

        currentState = STATUS.EMPTY
        updateVisibility(false)
        superDealsData.update {
            copy(isVisible = false)
        }
    }

    /**
     * Hides the section like an empty result but records STATUS.ERROR, and the tracker gets an end
     * time of 0 rather than the current time.
     */
    private fun onSuperDealFetchError(throwable: Throwable) {
        trackSuperDealAPIEnd()
        currentState = STATUS.ERROR
        superDealsData.update {
            copy(isVisible = false)
        }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.SuperDeal, isVisible))
    }

    private fun trackSuperDealAPIEnd(endTime: Long = 0L) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData, endTime,
            OptimizeEventManager.TrackAPI.HomePage_SuperDeals
        )
    }
}
