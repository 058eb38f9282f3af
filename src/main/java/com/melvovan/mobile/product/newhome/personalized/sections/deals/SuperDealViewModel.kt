/*
 * Loads the deals section of the home screen through homeService.getSpecialsProducts and publishes
 * each stage in superDealsData: LOADING, then SUCCESS, EMPTY or ERROR. processIntent decides when
 * a request starts: fetch and pull-to-refresh intents always ask for one, while a plain
 * RefreshIntent asks only after an EMPTY or ERROR result. Each result callback first calls
 * notifyRefreshComplete and records the API end with OptimizeEventManager. It then sends an
 * UpdateVisibilityIntent that shows the section when there are products to display and hides it
 * otherwise. The subscription is held in compositeDisposable.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.deals

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.homeSpecialABType
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.core.models.ViewData.Status
import com.melvovan.mobile.core.models.ViewData.Status.EMPTY
import com.melvovan.mobile.core.models.ViewData.Status.ERROR
import com.melvovan.mobile.core.models.ViewData.Status.LOADING
import com.melvovan.mobile.core.models.ViewData.Status.SUCCESS
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.models.Specials
import timber.log.Timber

class SuperDealViewModel(private val homeService: IHomeService) : SectionViewModel() {
    val superDealsData = MutableLiveData<ViewData<DealsViewModel>>()

    /**
     * Read once at construction. When true, the request uses the "specials-personalized" strategy
     * and the response source is checked against that same string.
     */
    private val isSpecialForYou = homeSpecialABType() == "special_for_you_B"

    override fun processIntent(intent: HomeIntent) {
        if (intent is FetchDataIntent || intent is PullToRefreshIntent) {
            refresh()
        } else if (intent is RefreshIntent) {
            // A null value, meaning nothing has loaded yet, matches neither status, so
            // RefreshIntent leaves an unloaded or successfully loaded section untouched.
            if (superDealsData.value?.status == Status.EMPTY ||
                superDealsData.value?.status == Status.ERROR) {
                refresh()
            }
        }
    }

    private fun refresh() {
        fetchSuperDeals()
    }
    private fun fetchSuperDeals() {
        // While a request is in flight, further fetch intents are dropped, so a second
        // pull-to-refresh during loading does not start a parallel subscription.
        if (superDealsData.value?.status != LOADING) {
            superDealsData.value = ViewData(LOADING)
            val strategy = if (isSpecialForYou) "specials-personalized" else "superdeals"
            compositeDisposable.add(homeService.getSpecialsProducts(strategy)
                .compose(schedulers())
                .subscribe({ onSuperDealFetchSuccess(it) }
                    , { onSuperDealFetchError(it) })
            )
        }
    }

    private fun onSuperDealFetchSuccess(response: PalResponse<Specials>?) {
        notifyRefreshComplete()
        trackSuperDealAPIEnd(System.currentTimeMillis())
        // A null response, null data or an empty product list all take the EMPTY branch.
        if (!response?.data?.products.isNullOrEmpty()) {
            // personalized request answered from another source
            if (isSpecialForYou && (response?.data?.source != "specials-personalized")) {
                trackSpecialForYouInconsistent()
            }

            updateVisibility(true)
            superDealsData.value = ViewData(SUCCESS,
                DealsViewModel(true
                    , false
                    , response?.data?.title
                    , response?.data?.products
                )
            )
        } else {
        // no products: hide the section
            superDealsData.value = ViewData(EMPTY)
            updateVisibility(false)
        }
    }

    private fun trackSpecialForYouInconsistent() {
        AnalyticsUtil.getInstance().logEvent(
              AnalyticsEvent.Builder()
                  .asType(AnalyticsEvent.EventType.SPECIAL_PICK_FOR_YOU_LESS_THAN_SIX_PRODUCTS).build()
          )
    }

    private fun onSuperDealFetchError(throwable: Throwable) {
        notifyRefreshComplete()
        Timber.d(throwable)
        trackSuperDealAPIEnd()
        // The previous value still holds data from an earlier SUCCESS. If it had products, they
        // stay on screen marked ERROR, so a failed refresh does not hide a filled section.
        val dealsData = superDealsData.value?.data
        //maybe has cache data
        if (!dealsData?.superDealProductList.isNullOrEmpty()){
            superDealsData.value = ViewData(ERROR, dealsData)
            updateVisibility(true)
        } else {
            superDealsData.value = ViewData(EMPTY)
            updateVisibility(false)
        }
    }

    /**
     * The section is shown or hidden by whatever handles UpdateVisibilityIntent for the
     * deals_picked_for_you section type.
     */
    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.deals_picked_for_you, isVisible))
    }

    /**
     * The success path passes the current time, and the error path passes the default 0.
     */
    private fun trackSuperDealAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.HomePageLoadData,
            endTime, OptimizeEventManager.TrackAPI.HomePage_SuperDeals)
    }
}
