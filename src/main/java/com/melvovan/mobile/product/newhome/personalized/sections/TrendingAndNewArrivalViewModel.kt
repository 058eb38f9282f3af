/*
 * Loads the home screen's trending and new-arrival sections with one service call and publishes
 * each as LiveData holding a status and its data. Home intents drive fetching. Fetch,
 * pull-to-refresh and area switches always reload and ask the view to scroll back to the start. A
 * plain refresh reloads only after an error, or after a country change has marked the data
 * expired. A preference subscriber registered at construction records country changes, and
 * onCleared unregisters it. After each response or failure, a visibility intent is sent for each
 * of the two sections, based on whether it has items.
 */
package com.melvovan.mobile.product.newhome.personalized.sections

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.model.TrendingModel
import com.melvovan.mobile.content.catalog.newhome.model.TrendingNewArrivalModel
import com.melvovan.mobile.core.models.ViewData
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.SwitchAreaIntent
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.models.Product
import org.koin.core.context.GlobalContext

class TrendingAndNewArrivalViewModel(
    private val homeService: IHomeService,
) : SectionViewModel() {

    /**
     * Every write below sets both view states together, so they move through LOADING, SUCCESS and
     * ERROR in step.
     */
    var newArrivalViewState = MutableLiveData<ViewData<List<Product>?>>()
    var trendingViewState = MutableLiveData<ViewData<TrendingModel?>>()
    /**
     * Read once at construction and replaced only when a SyncCountryNameEvent arrives. Every fetch
     * sends this country.
     */
    var countryCode: String
    /**
     * Starts as EMPTY. Only EXPIRED and ERROR let a RefreshIntent start a new fetch.
     */
    var currentState: STATUS
    /**
     * Set true by fetch, pull-to-refresh and area-switch intents, and stays true until
     * scrollToStart is called.
     */
    var isScrollToStart: Boolean = false
        private set

    // Preferences
    val syncCountryNameEvent: MutableLiveData<SyncCountryNameEvent>
    private var configPrefs: ConfigPrefs
    private val preferenceSubscriber: PreferenceSubscriber
    init {
        countryCode = MelvoVanAccountManager.getCountryCode()
        currentState = STATUS.EMPTY
        syncCountryNameEvent = MutableLiveData()

        //Preferences
        configPrefs = GlobalContext.get().scopeRegistry.rootScope.get()
        preferenceSubscriber = GlobalContext.get().scopeRegistry.rootScope.get()

        // Must follow the assignments of preferenceSubscriber and syncCountryNameEvent, because
        // the registered listener uses both.
        initPreferenceSubscriber()
    }

    override fun processIntent(intent: HomeIntent) {
        when(intent){
            is FetchDataIntent, is PullToRefreshIntent, is SwitchAreaIntent -> {
                isScrollToStart = true
                fetchData()
            }
            is RefreshIntent -> {
                // For example, after a country change sets EXPIRED, the next RefreshIntent reloads
                // with the new countryCode. In SUCCESS or EMPTY it is ignored, so a first load
                // comes only from one of the intents above.
                when (currentState) {
                    STATUS.EXPIRED, STATUS.ERROR -> {
                        fetchData()
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }

    fun scrollToStart() {
        isScrollToStart = false
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener registered in init, so country events no longer reach this cleared
        // instance.
        preferenceSubscriber.unregister()
    }

    private fun initPreferenceSubscriber(){
        preferenceSubscriber.register {
            when (it) {
                is SyncCountryNameEvent -> {
                    // Marks the data stale without fetching; a reload waits for the next intent.
                    // The event is passed on with postValue, which LiveData allows from any
                    // thread.
                    currentState = STATUS.EXPIRED
                    countryCode = MelvoVanAccountManager.getCountryCode()
                    syncCountryNameEvent.postValue(it)
                }
            }
        }
    }

    private fun fetchData(){
        // Skips a new request only when both sections are already LOADING. fetchData sets them
        // together, so this prevents a second call while one is in flight.
        if (trendingViewState.value?.status == ViewData.Status.LOADING &&
            newArrivalViewState.value?.status == ViewData.Status.LOADING){
            return
        }

        // Previous data is kept in the LOADING state, so populated sections stay filled during a
        // reload.
        newArrivalViewState.value = ViewData(ViewData.Status.LOADING, newArrivalViewState.value?.data)
        trendingViewState.value = ViewData(ViewData.Status.LOADING, trendingViewState.value?.data)

        compositeDisposable.add(
            homeService
                .getHomeTrendingAndNewArrival(countryCode = countryCode, newArrivalPageSize = 10, trendingPageSize = 20)
                .compose(schedulers())
                .subscribe({
                    onFetchTrendingAndNewArrivalSuccess(it)
                }, {
                    onFetchTrendingAndNewArrivalError(it)
                }
               )
        )
    }

    private fun onFetchTrendingAndNewArrivalSuccess(response: PalResponse<TrendingNewArrivalModel>) {
        notifyRefreshComplete()
        currentState = STATUS.SUCCESS
        newArrivalViewState.value = ViewData(ViewData.Status.SUCCESS, response.data?.newArrival)
        trendingViewState.value = ViewData(ViewData.Status.SUCCESS, response.data?.trend)
        // Trending is shown only when the list that getProductList returns for the current
        // global-trending setting is non-empty. New arrivals are shown only when their list is
        // non-empty.
        updateVisibility(
            isTrendingVisible = response.data?.trend
                ?.getProductList(isGlobal = configPrefs.isGlobalTrending())
                .isNullOrEmpty().not(),
            isNewArrivalVisible = response.data?.newArrival.isNullOrEmpty().not()
        )
    }

    /**
     * On failure, any data already shown is kept when earlier data is present, so a failed
     * refresh does not blank sections that were populated.
     */
    private fun onFetchTrendingAndNewArrivalError(t: Throwable) {
        notifyRefreshComplete()
        currentState = STATUS.ERROR
        // Both sections are carried over together when either still holds earlier data, since
        // both are always set together.
        if (newArrivalViewState.value?.data != null || trendingViewState.value?.data != null) {
            newArrivalViewState.value = ViewData(
                status = ViewData.Status.ERROR,
                errorMessage = t.message,
                data = newArrivalViewState.value?.data
            )
            trendingViewState.value = ViewData(
                status = ViewData.Status.ERROR,
                errorMessage = t.message,
                data = trendingViewState.value?.data
            )
            // Visibility is recomputed from the carried-over data, so a section that had items
            // stays shown after a failed refresh.
            updateVisibility(
                isTrendingVisible = trendingViewState.value?.data
                    ?.getProductList(isGlobal = configPrefs.isGlobalTrending())
                    .isNullOrEmpty().not(),
                isNewArrivalVisible = newArrivalViewState.value?.data.isNullOrEmpty().not()
            )
        } else {
            // With no earlier data to keep, both states carry only the error message, and both
            // sections are hidden.
            newArrivalViewState.value = ViewData(status = ViewData.Status.ERROR, errorMessage = t.message)
            trendingViewState.value = ViewData(status = ViewData.Status.ERROR, errorMessage = t.message)
            updateVisibility(isTrendingVisible = false, isNewArrivalVisible = false)
        }
    }

    /**
     * Sends two separate intents through sendIntent, trending first and then new arrivals.
     */
    private fun updateVisibility(isTrendingVisible: Boolean, isNewArrivalVisible: Boolean) {
        sendIntent(
            UpdateVisibilityIntent(
                section = SectionType.trending_now,
                isVisible = isTrendingVisible
            )
        )
        sendIntent(
            UpdateVisibilityIntent(
                section = SectionType.new_arrivals,
                isVisible = isNewArrivalVisible
            )
        )
    }
}
