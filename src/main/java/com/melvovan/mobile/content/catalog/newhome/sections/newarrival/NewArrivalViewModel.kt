/*
 * Loads up to ten new-arrival recommendations for a home-page section, remembers them with a load
 * status, and pushes a view state and a visibility intent to the host screen. processIntent sends
 * fetch and refresh requests here. fetchNewArrivals subscribes through homeService and passes the
 * result to a success or error handler, which sets currentState and, unless the load was a
 * prefetch, updates the LiveData. A prefetch only caches the list and status, so a later
 * FetchDataIntent in SUCCESS shows the cached list without another network call. When the CCL
 * optimization flag is on, a preference change marks the data EXPIRED so the next fetch reloads
 * it.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.newarrival

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.legacy.classes.STATUS.EMPTY
import com.melvovan.mobile.base.legacy.classes.STATUS.ERROR
import com.melvovan.mobile.base.legacy.classes.STATUS.EXPIRED
import com.melvovan.mobile.base.legacy.classes.STATUS.SUCCESS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidCclOptimizationEnable
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.FetchDataIntent
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.model.NewProductWrapper
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import io.reactivex.Observable
import org.koin.core.component.KoinComponent

class NewArrivalViewModel(private val homeService: IHomeService) : SectionViewModel(), KoinComponent {

    val newArrivalsData: MutableLiveData<NewArrivalViewState> = MutableLiveData()
    /**
     * When true, results update the cache and status but not the view state or visibility.
     */
    private var isDataFromPreFetch = false
    private val preferenceSubscriber: PreferenceSubscriber = getKoin().get()
    var recommendationModel: List<RecommendationModel>? = null
    /**
     * Decides what fetchData does: ERROR, EXPIRED and EMPTY start a network load, while SUCCESS
     * reuses recommendationModel.
     */
    var currentState: STATUS = EMPTY

    init {
        // Seeds a default view state before any load finishes.
        newArrivalsData.value = NewArrivalViewState()
        initPreferenceSubscriber()
    }

    override fun processIntent(homeIntent: HomeIntent) {
        when (homeIntent) {
            is FetchDataIntent -> fetchData()
            is RefreshIntent -> refresh()
        }
    }

    private fun refresh() {
        // Only a failed load is retried; data that is successful, empty or expired is left alone.
        if (currentState == ERROR) {
            fetchNewArrivals()
        }
    }

    private fun fetchData() {
        // Reset so that both a replay of cached data and a new load reach the UI.
        isDataFromPreFetch = false
        when (currentState) {
            ERROR, EXPIRED, EMPTY -> fetchNewArrivals()
            // If a load in progress has cleared recommendationModel, nothing is replayed here.
            SUCCESS -> recommendationModel?.let { onNewArrivalsFetchSuccess(it) }
            else -> Unit
        }
    }

    fun fetchNewArrivals(isPreFetchData: Boolean = false) {
        isDataFromPreFetch = isPreFetchData
        // Clears the cache so that a stale list is never replayed while a new load is pending.
        recommendationModel = null

        val fetchNewArrivalsApi: Observable<List<RecommendationModel>> =
            homeService.getNewArrivals(10).compose(schedulers())

        compositeDisposable.add(
            fetchNewArrivalsApi.subscribe(
                { newArrivals -> onNewArrivalsFetchSuccess(newArrivals) },
                { throwable -> onNewArrivalsFetchError(throwable) }
            )
        )
    }

    private fun onNewArrivalsFetchSuccess(newArrivals: List<RecommendationModel>?) {
        // A null or empty list gives EMPTY. For example, three items where one has a null id give
        // SUCCESS here, and convertProducts then shows two.
        currentState = if (newArrivals.isNullOrEmpty()) EMPTY else SUCCESS
        recommendationModel = newArrivals
        trackNewArrivalAPIEnd(System.currentTimeMillis())
        // Prefetched results are only cached; they are shown on the next fetchData.
        if (isDataFromPreFetch) return

        if (newArrivals.isNullOrEmpty()) {
            setFailedState()
        } else {
            convertProducts(newArrivals)
        }
    }

    private fun onNewArrivalsFetchError(throwable: Throwable) {
        // Errors record the end time as 0 instead of the current time.
        trackNewArrivalAPIEnd()
        currentState = ERROR
        if (isDataFromPreFetch) return

        setFailedState()
        AnalyticsUtil.getInstance().logEvent("Failed to get the NewArrivals : ${throwable.message}")
    }

    private fun convertProducts(newArrivals: List<RecommendationModel>) {
        // Items without an id are dropped; if every id is null, the section hides and the state
        // becomes EMPTY.
        val convertedList = newArrivals.filter { it.id != null }.map { NewProductWrapper(it) }
        currentState = SUCCESS
        if (convertedList.isEmpty()) {
            setFailedState()
            currentState = EMPTY
        } else {
            newArrivalsData.update {
                copy(isVisible = true, showSkeleton = false, newArrivalsList = convertedList)
            }
            updateVisibility(true)
            currentState = SUCCESS
        }
    }

    private fun setFailedState() {
        newArrivalsData.update { copy(showSkeleton = false) }
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.NewArrival, isVisible))
    }

    /**
     * Records the API end only if this API has not already been tracked for the home page load.
     */
    private fun trackNewArrivalAPIEnd(endTime: Long = 0) {
        if (!OptimizeEventManager.getInstance()
                .isHomePageTrackedSpecifiedAPI(TrackAPI.HomePage_Recommend_V2_NewProducts)
        )
            OptimizeEventManager.getInstance().trackEnd(
                TrackPage.HomePageLoadData,
                endTime,
                TrackAPI.HomePage_Recommend_V2_NewProducts
            )
    }

    private fun initPreferenceSubscriber(){
        if (isAndroidCclOptimizationEnable()) {
            // Existing data stays on screen; it is reloaded only on the next FetchDataIntent.
            preferenceSubscriber.register { currentState = EXPIRED }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unregisters so that the callback no longer changes currentState after the ViewModel is
        // cleared.
        preferenceSubscriber.unregister()
    }
}
