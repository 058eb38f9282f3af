/*
 * Loads the best-selling section of the personalized home page and publishes its state through
 * LiveData. Home intents enter through processIntent, which sets skeleton and scroll flags and
 * calls fetchData. fetchData starts a request through homeService unless one is already loading.
 * The result goes to the success or error handler, which writes the status, product list and
 * visibility into bestSellersData and then sends an UpdateVisibilityIntent. A preference
 * subscriber marks the state EXPIRED when the country changes, so a later RefreshIntent loads the
 * data again.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.bestselling

import androidx.lifecycle.MutableLiveData
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager.TrackAPI.HomePage_Recommend_V2_BestSelling
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.postpay.preferences.ConfigPrefs
import com.melvovan.mobile.postpay.preferences.PreferenceSubscriber
import com.melvovan.mobile.postpay.preferences.SyncCountryNameEvent
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.SwitchAreaIntent
import com.melvovan.mobile.product.newhome.personalized.SwitchCategory
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.models.Product
import io.reactivex.Observable
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Holds a single BestSellingViewState in bestSellersData and replaces it with copy() on each
 * change, so readers always see one whole snapshot.
 */
class BestSellingViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    private val bestSellersData = MutableLiveData<BestSellingViewState>()
    private val syncCountryNameEvent = MutableLiveData<SyncCountryNameEvent>()


    /**
     * Read once when the view model is built and changed only through setCountryCode; it decides
     * which product list getSellingProduct prefers, while fetchBestSellers reads the preference
     * again for every request.
     */
    private var countryCode: String? = PreferenceManager.getInstance().getStringValue("countryCode")

    private val preferenceSubscriber = GlobalContext.get().get<PreferenceSubscriber>()
    private var configPrefs = GlobalContext.get().get<ConfigPrefs>()

    /**
     * Set to true whenever a new fetch or category switch starts, and cleared only by
     * scrollToStart(), so the flag stays up until a caller confirms it has used it.
     */
    private var isScrollToStart = false

    fun getBestSellersData(): MutableLiveData<BestSellingViewState>? {
        return try {
            bestSellersData
        } catch (e: Exception) {
            handleException("getBestSellersData", e)
            null
        }
    }
    fun getSyncCountryNameEvent(): MutableLiveData<SyncCountryNameEvent>? {
        return try {
            syncCountryNameEvent
        } catch (e: Exception) {
            handleException("getSyncCountryNameEvent", e)
            null
        }
    }
    fun getCountryCode(): String? {
        return try {
            countryCode
        } catch (e: Exception) {
            handleException("getCountryCode", e)
            null
        }
    }

    fun setCountryCode(countryCode: String?) {
        try {
            this.countryCode = countryCode
        } catch (e: Exception) {
            handleException("setCountryCode", e)
        }
    }

    fun isScrollToStart(): Boolean {
        return try {
            isScrollToStart
        } catch (e: Exception) {
            handleException("isScrollToStart", e)
            false
        }
    }

    init {
        // The initial empty state must exist before any intent arrives, because the other methods
        // read bestSellersData.value with !!.
        bestSellersData.value = BestSellingViewState()
        initPreferenceSubscriber()
    }

    fun getDeeplinkUrl(): String? {
        return try {
            // Finds the position of the selected category. If no category matches, indexOfFirst
            // yields -1, getOrNull(-1) returns null, and the method returns null rather than
            // falling back to the first category.
            val index = bestSellersData.value?.bestSelling?.categories?.indexOfFirst { category ->
                bestSellersData.value?.let { category.id == it.selectedCategoryId } ?: false
            }

            return bestSellersData.value?.bestSelling?.categories?.getOrNull(index ?: 0)
                ?.url
        } catch (e: Exception) {
            handleException("getDeeplinkUrl", e)
            null
        }
    }

    /**
     * Intents of other types are ignored. RefreshIntent reloads only from a failed, empty or
     * expired state, while the other four listed intents always go through handleCommonLogic.
     */
    override fun processIntent(intent: HomeIntent) {
        try {
            when (intent) {
                is RefreshIntent -> refresh()
                is SwitchCategory, is FetchDataIntent, is SwitchAreaIntent, is PullToRefreshIntent -> handleCommonLogic(
                    intent
                )
            }
        } catch (e: Exception) {
            handleException("processIntent", e)
        }
    }

    private fun handleCommonLogic(intent: HomeIntent) {
        try {
            isScrollToStart = true
            // A category switch keeps the current items visible without item skeletons; a first
            // load, area switch or pull-to-refresh shows item skeletons until data arrives.
            when (intent) {
                is SwitchCategory -> updateSkeletonState(false)
                is FetchDataIntent, is SwitchAreaIntent, is PullToRefreshIntent -> updateSkeletonState(
                    true
                )
            }
            fetchData()
        } catch (e: Exception) {
            handleException("handleCommonLogic", e)
        }
    }

    private fun fetchData() {
        try {
            // Skipping the request while the status is LOADING keeps repeated intents from
            // starting parallel requests.
            if (getCurrentViewState()!!.status != STATUS.LOADING) {
                fetchBestSellers()
            }
            // When the stored state is already SUCCESS, the cached model goes through the success
            // path again, which recomputes the product list and sends the visibility intent.
            if (getCurrentViewState()!!.status == STATUS.SUCCESS) {
                val currentBestSelling = getCurrentBestSelling()
                currentBestSelling?.let {
                    onFetchBestSellingSuccess(it)
                }
            }
        } catch (e: Exception) {
            handleException("fetchData", e)
        }
    }

    private fun getCurrentBestSelling(): PHBestSellingModel? {
        return try {
            getCurrentViewState()!!.bestSelling
        } catch (e: Exception) {
            handleException("getCurrentBestSelling", e)
            null
        }
    }

    private fun getCurrentViewState(): BestSellingViewState? {
        return try {
            requireNotNull(bestSellersData.value)
        } catch (e: Exception) {
            handleException("getCurrentViewState", e)
            null
        }
    }

    private fun refresh() {
        try {
            // Only ERROR, EMPTY and EXPIRED start a reload; a RefreshIntent that arrives in
            // SUCCESS or LOADING does nothing.
            if (getCurrentViewState()!!.status == STATUS.ERROR || getCurrentViewState()!!.status == STATUS.EMPTY || getCurrentViewState()!!.status == STATUS.EXPIRED) {
                isScrollToStart = true
                fetchData()
            }
        } catch (e: Exception) {
            handleException("refresh", e)
        }
    }

    private fun updateSkeletonState(showItemSkeleton: Boolean) {
        try {
            bestSellersData.update { copy(showItemSkeleton = showItemSkeleton) }
        } catch (e: Exception) {
            handleException("updateSkeletonState", e)
        }
    }

    private fun fetchBestSellers() {
        try {
            val globalBestSelling = configPrefs.isGlobalBestSelling()
            // The status is set to LOADING before the request is built, so fetchData will not
            // start a second request while this one is pending.
            bestSellersData.update {
                copy(status = STATUS.LOADING)
            }
            val countryCodeTemp = PreferenceManager.getInstance().getStringValue("countryCode")
            var countryCode = countryCodeTemp
            // An empty stored country code becomes "GLOBAL" only when the remote config asks for
            // global best-selling. Otherwise the value is passed on as it is, and
            // fetchBestSellingCallApi turns null into an empty string.
            if (countryCodeTemp.isNullOrEmpty() && globalBestSelling) {
                countryCode = "GLOBAL"
            }
            // The request uses the category the user last picked through changeItem, or whatever
            // the initial state holds.
            val categoryId = getCurrentViewState()!!.selectedCategoryId
            val observable = fetchBestSellingCallApi(categoryId, countryCode)!!
            // The subscription is added to compositeDisposable from SectionViewModel, and each
            // callback has its own handler, so an error in one result does not propagate into the
            // stream.
            compositeDisposable.add(observable.subscribe({
                try {
                    onFetchBestSellingSuccess(it)
                } catch (e: Exception) {
                    handleException("fetchBestSellers\$lambda\$3", e)
                }
            }, {
                try {
                    onFetchBestSellingError(it)
                } catch (e: Exception) {
                    handleException("fetchBestSellers\$lambda\$4", e)
                }
            }))
        } catch (e: Exception) {
            handleException("fetchBestSellers", e)
        }
    }

    private fun fetchBestSellingCallApi(
        id: Long?,
        countryCodeTemp: String?
    ): Observable<PHBestSellingModel>? {
        return try {
            // The first response goes through checkAndDoFocusCategory before the schedulers
            // transformer is applied, so a second request runs as part of the same stream.
            homeService.getPHBestSelling(
                id,
                countryCodeTemp ?: "",
            ).flatMap {
                checkAndDoFocusCategory(it, countryCodeTemp)
            }.compose(schedulers<PHBestSellingModel>())
        } catch (e: Exception) {
            handleException("fetchBestSellingCallApi", e)
            null
        }
    }

    private fun checkAndDoFocusCategory(
        bestSelling: PHBestSellingModel,
        countryCodeTemp: String?
    ): Observable<PHBestSellingModel>? {
        return try {
            // If the server names a focusCategory different from the category it returned, a
            // second request for that category replaces the first result. For example,
            // currentCategoryId 5 with focusCategory 9 leads to a call for category 9. If the two
            // match, or no focus category is set, the first model passes through unchanged.
            if (bestSelling.focusCategory != null) {
                if (bestSelling.focusCategory != bestSelling.currentCategoryId) {
                    homeService.getPHBestSelling(
                        bestSelling.focusCategory,
                        countryCodeTemp ?: "",
                    )
                } else {
                    Observable.just(bestSelling)
                }
            } else {
                Observable.just(bestSelling)
            }
        } catch (e: Exception) {
            handleException("checkAndDoFocusCategory", e)
            null
        }
    }

    private fun onFetchBestSellingSuccess(phBestSellingModel: PHBestSellingModel) {
        try {
            notifyRefreshComplete()
            trackBestSellerAPIEnd(System.currentTimeMillis())

            val country = phBestSellingModel.products?.country
            val global = phBestSellingModel.products?.global
            // The section counts as empty when both product lists are null or empty, or when there
            // are no categories. It is then hidden and the home page is told through
            // updateVisibility.
            if ((country.isNullOrEmpty() && global.isNullOrEmpty()) || phBestSellingModel.categories.isNullOrEmpty()) {
                bestSellersData.update {
                    copy(status = STATUS.EMPTY, isVisible = false)
                }
                updateVisibility()
            } else {
                showRecommendProducts(phBestSellingModel)
            }
        } catch (e: Exception) {
            handleException("onFetchBestSellingSuccess", e)
        }
    }

    private fun onFetchBestSellingError(throwable: Throwable) {
        try {
            notifyRefreshComplete()
            Timber.d(throwable)
            // The error path passes the default end time of 0 to the tracker, while the success
            // path passes the current time.
            trackBestSellerAPIEnd()
            bestSellersData.update {
                // On failure the section is hidden. ERROR allows a later RefreshIntent to try
                // again.
                copy(status = STATUS.ERROR, isVisible = false)
            }
            updateVisibility()
        } catch (e: Exception) {
            handleException("onFetchBestSellingError", e)
        }
    }

    private fun updateVisibility() {
        try {
            // Sends the section's current isVisible value to the home page, so it must run after
            // the state update that sets visibility.
            sendIntent(
                UpdateVisibilityIntent(
                    SectionType.best_sellers,
                    getCurrentViewState()!!.isVisible
                )
            )
        } catch (e: Exception) {
            handleException("updateVisibility", e)
        }
    }

    fun changeItem(selectPosition: Int) {
        try {
            val bestSelling = getCurrentBestSelling()
            // With a null model or null categories the size is 0, so any position falls into the
            // logging branch.
            val size = bestSelling?.categories?.size ?: 0
            // An out-of-range position is logged and not applied. For example, with 3 categories,
            // position 3 is logged and nothing changes.
            if (selectPosition >= 0 && selectPosition < size) {
                if (bestSelling != null) {
                    bestSelling.categories?.get(selectPosition)?.let { category ->
                        val categoryId = category.id
                        val currentCategoryId = bestSelling.currentCategoryId
                        // Selecting the category that is already loaded does nothing. When the
                        // loaded id is null, any selection triggers a switch.
                        if (currentCategoryId == null || categoryId != currentCategoryId) {
                            bestSellersData.update {
                                copy(selectedCategoryId = category.id)
                            }
                            isScrollToStart = true
                            // processIntent handles SwitchCategory without item skeletons, then
                            // fetchData requests the newly selected category.
                            processIntent(SwitchCategory())
                        }
                    }
                }
            } else {
                AnalyticsUtil.getInstance()
                    .logException(Exception("BestSellingViewModel selectPosition: $selectPosition size: $size"))
            }
        } catch (e: Exception) {
            handleException("changeItem", e)
        }
    }

    private fun getSellingProduct(global: List<Product>?, country: List<Product>?): List<Product>? {
        return try {
            // With no country code, or with "Global", the global list is preferred and the country
            // list is used only when the global list is empty. With any other code the order is
            // reversed. For example, code "AE" with an empty country list and a non-empty global
            // list returns the global list. When both lists are empty, the preferred list is
            // returned as it is.
            if (countryCode.isNullOrEmpty() || countryCode == "Global") {
                if (global.isNullOrEmpty()) {
                    if (country.isNullOrEmpty()) {
                        global
                    } else {
                        country
                    }
                } else {
                    global
                }
            } else {
                if (country.isNullOrEmpty()) {
                    if (global.isNullOrEmpty()) {
                        country
                    } else {
                        global
                    }
                } else {
                    country
                }
            }
        } catch (e: Exception) {
            handleException("getSellingProduct", e)
            null
        }
    }

    private fun showRecommendProducts(phBestSellingModel: PHBestSellingModel) {
        try {
            val sellingProduct =
                getSellingProduct(phBestSellingModel.products?.global, phBestSellingModel.products?.country)
            // The arguments of this copy bind by position, so their order must match the
            // constructor parameters of BestSellingViewState. The full model is stored so that
            // changeItem and getDeeplinkUrl can read its categories later.
            bestSellersData.update {
                copy(
                    STATUS.SUCCESS,
                    true,
                    false,
                    phBestSellingModel.currentCategoryId,
                    sellingProduct,
                    phBestSellingModel
                )
            }
            updateVisibility()
        } catch (e: Exception) {
            handleException("showRecommendProducts", e)
        }
    }

    private fun trackBestSellerAPIEnd(endTime: Long = 0) {
        try {
            // The end of the best-selling API call is recorded only once per home page load; later
            // fetches are not tracked.
            if (!OptimizeEventManager.getInstance()
                    .isHomePageTrackedSpecifiedAPI(HomePage_Recommend_V2_BestSelling)
            ) {
                OptimizeEventManager.getInstance().trackEnd(
                    OptimizeEventManager.TrackPage.HomePageLoadData, endTime,
                    HomePage_Recommend_V2_BestSelling
                )
            }
        } catch (e: Exception) {
            handleException("trackBestSellerAPIEnd", e)
        }
    }

    private fun initPreferenceSubscriber() {
        try {
            preferenceSubscriber.register {
                try {
                    when (it) {
                        is SyncCountryNameEvent -> {
                            // Marking the state EXPIRED lets refresh() load again for the new
                            // country. postValue lets the event be delivered even when the
                            // callback runs off the main thread.
                            getBestSellersData()?.update { copy(status = STATUS.EXPIRED) }
                            getSyncCountryNameEvent()?.postValue(it)
                        }
                    }
                } catch (e: Exception) {
                    handleException("invoke", e)
                }
            }
        } catch (e: Exception) {
            handleException("initPreferenceSubscriber", e)
        }
    }

    fun scrollToStart() {
        try {
            isScrollToStart = false
        } catch (e: Exception) {
            handleException("scrollToStart", e)
        }
    }

    override fun onCleared() {
        try {
            super.onCleared()
            // Unregistering stops preference callbacks from reaching a view model that has already
            // been cleared.
            preferenceSubscriber.unregister()
        } catch (e: Exception) {
            handleException("onCleared", e)
        }
    }

}
