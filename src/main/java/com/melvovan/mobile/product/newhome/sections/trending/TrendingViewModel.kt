/*
 * Loads the home page's trending products section and turns the result into view state. Home
 * intents lead to fetchData, refresh or a direct reload, and reloads call
 * homeService.getTrendingV2 with the stored country code. Results reach onFetchTrendingSuccess or
 * onFetchTrendingError, which set currentState and then either publish products through
 * trendingData or hide the section with an UpdateVisibilityIntent. currentState decides whether a
 * fetch reuses the cached TrendingV2Model or calls the service again. A preference subscriber
 * registered at construction marks the data EXPIRED when the country name syncs, and onCleared
 * unregisters it.
 */
package com.melvovan.mobile.product.newhome.sections.trending

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.base.legacy.classes.STATUS.EMPTY
import com.melvovan.mobile.base.legacy.classes.STATUS.ERROR
import com.melvovan.mobile.base.legacy.classes.STATUS.EXPIRED
import com.melvovan.mobile.base.legacy.classes.STATUS.SUCCESS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_Trending
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackPage.HomePageLoadData
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.model.NewProductWrapper
import com.melvovan.mobile.content.catalog.newhome.model.RecommendationModel
import com.melvovan.mobile.content.catalog.newhome.model.TrendingV2Model
import com.melvovan.mobile.postpay.preferences.CclPrefs
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.SectionType
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import org.koin.core.context.GlobalContext

class TrendingViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Starts from a default TrendingViewState, and convertProducts and setFailedState only change
     * it through copy.
     */
    val trendingData = MutableLiveData(TrendingViewState())
    val syncCountryNameEvent = MutableLiveData<SyncCountryNameEvent>()

    /**
     * Set to SUCCESS after a fetch succeeds, ERROR after one fails, and EXPIRED after a country
     * sync. fetchData reloads for EMPTY, ERROR and EXPIRED and replays the cached model for
     * SUCCESS.
     */
    var currentState: STATUS = STATUS.EMPTY

    /**
     * These dependencies are resolved from Koin's global context while the object is built, so
     * they must be registered before this view model is created.
     */
    private val preferenceSubscriber = GlobalContext.get().get<PreferenceSubscriber>()
    private var cclPrefs: CclPrefs = GlobalContext.get().get()
    private var configPrefs: ConfigPrefs = GlobalContext.get().get()
    /**
     * Read when the view model is created and read again when the country name syncs.
     */
    var countryCode: String? = PreferenceManager.getInstance().getStringValue("countryCode")


    /**
     * When true, the result handlers record the state, the cached model and the tracking, but
     * return before anything is published or visibility changes.
     */
    private var isDataFromPreFetch = false
    /**
     * Holds the last successful response. fetchTrendingV2 clears it, so while a request is in
     * flight a fetchData in SUCCESS state has nothing to replay.
     */
    private var trendingViewModel: TrendingV2Model? = null

    init {
        initPreferenceSubscriber()
    }

    /**
     * Unlike the other intents, PullToRefreshIntent reloads no matter what currentState is.
     */
    override fun processIntent(intent: HomeIntent) {
        runCatching {
            when (intent) {
                is FetchDataIntent -> fetchData()
                is RefreshIntent -> refresh()
                is PullToRefreshIntent -> {
                    fetchTrendingV2(countryCode)
                }
            }
        }.onFailure {
            HandleExceptionUtils.handleException("processIntent", it)
        }
    }

    private fun fetchData() = runCatching {
        isDataFromPreFetch = false
        when (currentState) {
            EMPTY, ERROR, EXPIRED -> fetchTrendingV2(countryCode)
            // isDataFromPreFetch was reset above, so replaying the cached model here publishes it
            // and changes visibility.
            SUCCESS -> trendingViewModel?.let { onFetchTrendingSuccess(it) }
            else -> Unit
        }
    }.onFailure { HandleExceptionUtils.handleException("fetchData", it) }

    /**
     * Only retries after a failed load; any other state is left as it is.
     */
    private fun refresh() = runCatching {
        if (currentState == ERROR) {
            fetchTrendingV2(countryCode)
        }
    }.onFailure { HandleExceptionUtils.handleException("refresh", it) }

    @Deprecated(message = "Use fetchTrendingV2 method")
    private fun fetchTrending() = runCatching {
        compositeDisposable.add(
            homeService.getTrending(10)
                .compose(schedulers<List<RecommendationModel>>())
                .subscribe({ onFetchTrendingSuccess(it) }, { onFetchTrendingError(it) })
        )
    }.onFailure { HandleExceptionUtils.handleException("fetchTrending", it) }

    /**
     * Records whether this load is a prefetch before subscribing, because the success and error
     * callbacks read that flag.
     */
    private fun fetchTrendingV2(countryCode: String? = null, isPreFetchData: Boolean = false) = runCatching {
        isDataFromPreFetch = isPreFetchData
        trendingViewModel = null
        compositeDisposable.add(
            homeService.getTrendingV2(countryCode.orEmpty(), 10)
                .compose(schedulers<TrendingV2Model>())
                .subscribe({ onFetchTrendingSuccess(it) }, { onFetchTrendingError(it) })
        )
    }.onFailure { HandleExceptionUtils.handleException("fetchTrendingV2", it) }

    /**
     * Caches the model and stamps the tracking end time before the prefetch check. A prefetched
     * result can therefore be shown later by fetchData.
     */
    private fun onFetchTrendingSuccess(trending: TrendingV2Model) = runCatching {
        currentState = SUCCESS
        trendingViewModel = trending

        trackTrendingAPIEnd(System.currentTimeMillis())

        if (isDataFromPreFetch) return@runCatching

        // Prefer the configured product source, falling back to the other one when it is empty
        val trendingList = if (configPrefs.isGlobalTrending()) {
            // For example, with global trending enabled, an empty globalProducts and three
            // countryProducts, the three country items are used. If both lists are empty, the
            // section is hidden.
            trending.globalProducts.takeIf { !it.isNullOrEmpty() } ?: trending.countryProducts
        } else {
            trending.countryProducts.takeIf { !it.isNullOrEmpty() } ?: trending.globalProducts
        }
        if (trendingList.isNullOrEmpty()) {
            setFailedState()
        } else {
            // Items with a null id are dropped. If every item lacks an id, convertProducts gets an
            // empty list and hides the section.
            convertProducts(trendingList.filter { it.id != null })
        }
    }.onFailure { HandleExceptionUtils.handleException("onFetchTrendingSuccess", it) }

    /**
     * Handles the plain list result from fetchTrending. This version does not cache the data or
     * record tracking.
     */
    private fun onFetchTrendingSuccess(trendingList: List<RecommendationModel>) = runCatching {
        if (trendingList.isNotEmpty()) {
            convertProducts(trendingList.filter { it.id != null })
        } else {
            setFailedState()
        }
    }.onFailure { HandleExceptionUtils.handleException("onFetchTrendingSuccess", it) }

    private fun onFetchTrendingError(throwable: Throwable) = runCatching {
        currentState = ERROR

        // Called with the default end time of 0, unlike the success path, which passes the current
        // time.
        trackTrendingAPIEnd()

        if (isDataFromPreFetch) return@runCatching

        setFailedState()
        AnalyticsUtil.getInstance().logEvent("Failed to get the Trending : " + throwable.message)
    }.onFailure { HandleExceptionUtils.handleException("onFetchTrendingError", it) }

    /**
     * An empty list hides the section and sets EMPTY, so the next fetchData loads again. A
     * non-empty list is published, the section is shown and the state becomes SUCCESS.
     */
    private fun convertProducts(trendingList: List<RecommendationModel>) = runCatching {
        val productList = trendingList.map { trending -> NewProductWrapper(trending) }
        if (productList.isEmpty()) {
            setFailedState()
            currentState = EMPTY
        } else {
            trendingData.update { copy(true, false, productList) }
            updateVisibility(true)
            currentState = SUCCESS
        }
    }.onFailure { HandleExceptionUtils.handleException("convertProducts", it) }

    /**
     * Copies the state with only its first parameter changed to false, so earlier products stay in
     * the state while the section is hidden.
     */
    private fun setFailedState() = runCatching {
        trendingData.update { copy(false) }
        updateVisibility(false)
    }.onFailure { HandleExceptionUtils.handleException("setFailedState", it) }

    private fun updateVisibility(isVisible: Boolean) = runCatching {
        sendIntent(UpdateVisibilityIntent(SectionType.Trending, isVisible))
    }.onFailure { HandleExceptionUtils.handleException("updateVisibility", it) }

    /**
     * Ends the trending API timing on the home page load trace, but only while the event manager
     * reports that API as not yet tracked.
     */
    private fun trackTrendingAPIEnd(endTime: Long = 0) = runCatching {
        OptimizeEventManager.getInstance().apply {
            if (!isHomePageTrackedSpecifiedAPI(HomePage_Recommend_V2_Trending)) {
                trackEnd(HomePageLoadData, endTime, HomePage_Recommend_V2_Trending)
            }
        }
    }.onFailure { HandleExceptionUtils.handleException("trackTrendingAPIEnd", it) }

    private fun initPreferenceSubscriber() = runCatching {
        preferenceSubscriber.register { event ->
            runCatching {
                when (event) {
                    is SyncCountryNameEvent -> {
                        // Re-reads the country code, marks the data stale and forwards the event;
                        // the section is reloaded by the next fetchData.
                        countryCode = PreferenceManager.getInstance().getStringValue("countryCode")
                        // Marking the data EXPIRED makes the next fetchData reload with the new
                        // countryCode.
                        currentState = EXPIRED
                        syncCountryNameEvent.postValue(event)
                    }
                }
            }.onFailure { HandleExceptionUtils.handleException("invoke", it) }
        }
    }.onFailure { HandleExceptionUtils.handleException("initPreferenceSubscriber", it) }

    override fun onCleared() {
        runCatching {
            // Unregisters the subscriber so its callback no longer writes to this view model after
            // it is cleared.
            super.onCleared()
            preferenceSubscriber.unregister()
        }.onFailure { HandleExceptionUtils.handleException("onCleared", it) }
    }
}
