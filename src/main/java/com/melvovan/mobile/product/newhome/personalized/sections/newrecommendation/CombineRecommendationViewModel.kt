/*
 * Drives the combined recommendation section of the home screen. It loads a payload of
 * recommendations and category pills, then loads products for the selected pill, and publishes
 * each step as a copied CombineRecommendationViewState in recommendationsData. processIntent
 * starts a full fetch, and changeItem switches pills. Products are cached per pill index in
 * productDataMap, which every full fetch clears. currentFetchProdDisposable holds the pending
 * category request so a newer selection or a reload can cancel it, and each result path ends by
 * sending an UpdateVisibilityIntent.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation.CombineRecommendationCategoryModel.CombineRecommendationCategory
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import com.melvovan.mobile.product.plplanding.models.Product
import io.reactivex.disposables.Disposable
import org.koin.core.context.GlobalContext
import timber.log.Timber

/**
 * Both the combined request and the per-category request come from homeService, and their
 * disposables go into the compositeDisposable inherited from SectionViewModel.
 */
class CombineRecommendationViewModel(private val homeService: IHomeService) : SectionViewModel() {

    /**
     * Set to true when a full fetch starts or when a pill without cache is loaded. Only
     * scrollToStart() sets it back to false, so callers read it as a pending request to scroll.
     */
    var isScrollToStart = false

    /**
     * Index of the selected pill in the view state's categories list. When the payload has both
     * recommendations and pills, index 0 is the prepended "All" pill.
     */
    var currentSelectedPosition = 0
        private set

    val recommendationsData: MutableLiveData<CombineRecommendationViewState> =
        MutableLiveData<CombineRecommendationViewState>()

    /**
     * Maps a pill index to its products. Index 0 is filled from the full payload and the others by
     * updateLocalCache. An empty list counts as no cache in changeItem.
     */
    private val productDataMap: MutableMap<Int, List<Product>> = mutableMapOf()

    /**
     * Only the latest category request is kept, so it can be removed from compositeDisposable,
     * which disposes it, before a newer selection or a full reload.
     */
    private var currentFetchProdDisposable: Disposable? = null

    /**
     * True from the start of a full fetch until its success or failure callback. Category fetches
     * also set LOADING but leave this false, so the guard in fetchRecommendations lets a reload
     * through while a pill is loading.
     */
    private var isFetchingRecommendations = false

    init {
        // Seeded so getCurrentViewState, which uses requireNotNull, does not throw before the
        // first result.
        recommendationsData.value = CombineRecommendationViewState()
    }

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is FetchDataIntent, is PullToRefreshIntent -> {
                isScrollToStart = true
                fetchRecommendations()
                // Only a first load clears the selection. A pull-to-refresh keeps
                // selectedCategoryId so onFetchRecommendationSuccess can reselect that pill in the
                // new payload.
                if (intent is FetchDataIntent) {
                    currentSelectedPosition = 0
                    recommendationsData.update {
                        copy(
                            selectedCategoryId = null
                        )
                    }
                }
            }
            is RefreshIntent -> {
                refresh()
            }
            else -> {}
        }
    }

    private fun refresh() {
        // Retries only from ERROR or EMPTY; a refresh while loading or showing data does nothing.
        if (getCurrentViewState()?.status == STATUS.ERROR || getCurrentViewState()?.status == STATUS.EMPTY) {
            isScrollToStart = true
            fetchRecommendations()
        }
    }

    /**
     * Throws IllegalArgumentException if recommendationsData ever holds null.
     */
    private fun getCurrentViewState() = requireNotNull(recommendationsData.value)

    private fun fetchRecommendations() {
        // A second full fetch is skipped while one is loading. An in-flight category fetch is
        // cancelled so its result cannot land after the reload.
        if (getCurrentViewState()?.status == STATUS.LOADING && isFetchingRecommendations) return
        currentFetchProdDisposable?.let { compositeDisposable.remove(it) }
        isFetchingRecommendations = true
        productDataMap.clear()
        recommendationsData.update(
            block = {
                copy(
                    status = STATUS.LOADING,
                    expandTitle = true,
                    isFilterClick = true,
                )
            }
        )
        compositeDisposable.add(
            homeService.getCombineRecommendation().compose(schedulers()).subscribe(
                { onFetchRecommendationSuccess(it) },
                { onFetchRecommendationFailed(it) })
        )
    }

    private fun onFetchRecommendationSuccess(recommendation: CombineRecommendation?) {
        notifyRefreshComplete()
        isFetchingRecommendations = false
        // A missing payload, or one with neither recommendations nor pills, is shown as ERROR. A
        // payload with only pills goes on to load the first pill's products.
        if (recommendation?.data == null
            || (recommendation.data?.recommendation.isNullOrEmpty() && recommendation.data?.pills?.categories.isNullOrEmpty())
        ) {
            // response is fail
            recommendationsData.update(block = {
                copy(
                    status = STATUS.ERROR,
                    scrollToStart = false,
                    expandTitle = false,
                    isFilterClick = false,
                )
            })
            updateVisibility()
            return
        }
        val hasData =
            recommendation.data?.recommendation.isNullOrEmpty().not()
        val hasPills = recommendation.data?.pills?.categories.isNullOrEmpty().not()
        // Only pills arrived, so hasPills is true here. The server list is shown without an "All"
        // pill, and status stays LOADING from fetchRecommendations until the first category's
        // result arrives.
        if (hasData.not()) {
            val currentCategory = recommendation.data?.pills?.categories?.get(0)?.urlName
            recommendationsData.update(block = {
                copy(
                    showPills = hasPills,
                    expandTitle = true,
                    categories = recommendation.data?.pills?.categories.orEmpty()
                )
            })
            fetchProdByCategory(currentCategory)
        } else {
            var tempData: CombineRecommendationCategoryModel? = null
            if (hasPills) {
                // Prepend an "All" pill in front of the server categories
                runCatching {
                    val allCategoryTitle =
                        (GlobalContext.get().scopeRegistry.rootScope
                            .get<Application>(Application::class)
                            .getString(R.string.ids_lbl_all))
                    val categories = recommendation.data?.pills?.categories
                        ?.toMutableList()
                        ?.apply {
                            add(
                                0,
                                CombineRecommendationCategory(
                                    name = allCategoryTitle,
                                    urlName = allCategoryTitle,
                                    type = CombineRecommendationType.RECOMMENDATION
                                )
                            )
                        }
                    // count follows the new list: three server pills give four categories and
                    // count = 4.
                    tempData = recommendation.data?.pills?.copy(
                        categories = categories,
                        count = categories?.size,
                    )
                }.exceptionOrNull()?.let { e ->
                    Timber.d("exception $e")
                }
            }
            recommendationsData.update(block = {
                copy(
                    status = STATUS.SUCCESS,
                    scrollToStart = false,
                    useCache = true,
                    showPills = hasPills,
                    expandTitle = false,
                    isFilterClick = false,
                    recommendationProducts = recommendation.data?.recommendation.orEmpty(),
                    categories = tempData?.categories.orEmpty()
                )
            })
            // Fall back to the first pill when the previously selected category is gone
            var currentCategoryId = getCurrentViewState().selectedCategoryId
            if (currentCategoryId != null) {
                val index =
                    getCurrentViewState().categories.indexOfFirst { it.id == currentCategoryId }
                if (index == -1) {
                    currentCategoryId = null
                    currentSelectedPosition = 0
                } else {
                    currentSelectedPosition = index
                }
            }
            // A non-zero position is offset by the "All" pill. The full list is cached under key
            // 0, and the server list's entry at position - 1 is the same pill, so position 2
            // fetches server category 1.
            if (currentSelectedPosition != 0) {
                recommendationsData.update(block = {
                    copy(
                        status = STATUS.LOADING,
                        expandTitle = true,
                        isFilterClick = true,
                        selectedCategoryId = currentCategoryId,
                    )
                })
                productDataMap[0] = recommendation.data?.recommendation.orEmpty()
                fetchProdByCategory(
                    recommendation.data?.pills?.categories?.get(currentSelectedPosition - 1)?.urlName
                )
            } else {
                // Position 0 is the full recommendation list already in state, so it is cached
                // under 0 without a second request.
                recommendationsData.update(block = {
                    copy(
                        scrollToStart = true,
                        selectedCategoryId = currentCategoryId,
                    )
                })
                updateVisibility()
                updateLocalCache()
            }
        }
    }

    /**
     * isVisible is computed by the view state, so this must run after the state update it should
     * reflect.
     */
    private fun updateVisibility() {
        sendIntent(
            UpdateVisibilityIntent(
                section = SectionType.combine_recommendation,
                isVisible = getCurrentViewState().isVisible
            )
        )
    }

    /**
     * Leaves the same state as the empty-payload branch of onFetchRecommendationSuccess; nothing
     * is cached.
     */
    private fun onFetchRecommendationFailed(throwable: Throwable) {
        Timber.d(throwable)
        notifyRefreshComplete()
        isFetchingRecommendations = false
        recommendationsData.update(block = {
            copy(
                status = STATUS.ERROR,
                scrollToStart = false,
                expandTitle = false,
                isFilterClick = false
            )
        })
        updateVisibility()
    }

    fun changeItem(position: Int) {
        recommendationsData.update(block = {
            copy(
                isFilterClick = true
            )
        })
        // Out-of-range positions are reported through AnalyticsUtil and ignored, though
        // isFilterClick has already been set to true above.
        val recommendationProductsSize = getCurrentViewState().categories.size
        if (position < 0 || position >= recommendationProductsSize) {
            AnalyticsUtil.getInstance().logException(Exception("CombineRecommendationViewModel selectPosition: $position size: $recommendationProductsSize"))
            return
        }
        recommendationsData.value
            ?.categories?.get(position)
            ?.let { categoryPill ->
                recommendationsData.update(block = {
                    copy(selectedCategoryId = categoryPill.id)
                })
            }
        // A stored non-empty list is shown at once; a missing or empty entry triggers a category
        // request.
        productDataMap[position]?.let {
            if (it.isNotEmpty()) {
                handleCachedData(position)
            } else {
                handleEmptyCache(position)
            }
        } ?: run {
            handleEmptyCache(position)
        }
        // Set last because handleEmptyCache compares selectPosition with the previous index. The
        // category result is cached under whichever index is current when it arrives.
        currentSelectedPosition = position
    }

    private fun handleEmptyCache(selectPosition: Int) {
        // While loading, a tap on the pill already being loaded is ignored. A different pill first
        // cancels the pending category request. A full fetch in progress is not cancelled here.
        if (getCurrentViewState().status == STATUS.LOADING) {
            if (currentSelectedPosition == selectPosition) {
                return
            }
            currentFetchProdDisposable?.let { compositeDisposable.remove(it) }
        }
        // Reads the state list, so when the "All" pill is present, index 0 requests with that
        // pill's urlName, which is the localized label.
        val category = getCurrentViewState().categories[selectPosition]
        val currentCategory = category.urlName
        recommendationsData.update(block = {
            copy(
                status = STATUS.LOADING,
                scrollToStart = false,
                selectedCategoryId = category.id,
                useCache = false,
                isFilterClick = true,
            )
        })
        isScrollToStart = true
        fetchProdByCategory(currentCategory)
    }

    private fun handleCachedData(selectPosition: Int) {
        // Cancelled so that a late category response cannot replace the cached list shown here.
        currentFetchProdDisposable?.let { compositeDisposable.remove(it) }
        recommendationsData.update(block = {
            copy(
                status = STATUS.SUCCESS,
                scrollToStart = true,
                selectedCategoryId = getCurrentViewState().categories[selectPosition].id,
                useCache = true,
                expandTitle = false,
                isFilterClick = false,
                recommendationProducts = productDataMap[selectPosition].orEmpty()
            )
        })
        updateVisibility()
    }

    /**
     * A null category is sent as an empty string. This overwrites currentFetchProdDisposable, and
     * an earlier request stays in compositeDisposable unless the caller removed it first.
     */
    private fun fetchProdByCategory(currentCategory: String?) {
        currentFetchProdDisposable = homeService.getRecommendationProductByCategory(currentCategory.orEmpty())
            .compose(schedulers())
            .subscribe(
                { onFetchProductSuccess(it) },
                { onFetchProductFailed(it) })
        currentFetchProdDisposable?.let {
            compositeDisposable.add(it)
        }
    }

    private fun onFetchProductSuccess(combineRecCategoryProduct: CombineRecCategoryProduct?) {
        notifyRefreshComplete()
        // An empty product list is shown as ERROR with no products and is not cached, so choosing
        // this pill again repeats the request. Unlike the full fetch, this path does not touch
        // isFetchingRecommendations.
        if ((combineRecCategoryProduct?.data == null) || combineRecCategoryProduct.data?.products.isNullOrEmpty()) {
            recommendationsData.update(block = {
                copy(
                    status = STATUS.ERROR,
                    scrollToStart = true,
                    useCache = true,
                    expandTitle = false,
                    isFilterClick = false,
                    recommendationProducts = emptyList()
                )
            })
            updateVisibility()
        } else {
            recommendationsData.update(block = {
                copy(
                    status = STATUS.SUCCESS,
                    scrollToStart = true,
                    useCache = true,
                    expandTitle = false,
                    isFilterClick = false,
                    recommendationProducts = combineRecCategoryProduct.data?.products
                        ?: emptyList()
                )
            })
            updateVisibility()
            // Caches the list under currentSelectedPosition as it stands when the response
            // arrives.
            updateLocalCache()
        }
    }

    private fun updateLocalCache() {
        productDataMap[currentSelectedPosition] = getCurrentViewState().recommendationProducts
    }

    /**
     * Leaves the same state as an empty product response; nothing is cached.
     */
    private fun onFetchProductFailed(throwable: Throwable) {
        Timber.d(throwable)
        notifyRefreshComplete()
        recommendationsData.update(block = {
            copy(
                status = STATUS.ERROR,
                scrollToStart = true,
                useCache = true,
                expandTitle = false,
                isFilterClick = false,
                recommendationProducts = emptyList()
            )
        })
        updateVisibility()
    }

    /**
     * Clears the flag set by the fetch paths; nothing else in this class sets it back to false.
     */
    fun scrollToStart() {
        isScrollToStart = false
    }
}
