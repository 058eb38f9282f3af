/*
 * Runs the explore-more home section. A refresh, pull-to-refresh or fetch intent marks the section
 * loading, shows a skeleton and requests explore data with size 40 from the home service. The
 * result is filtered and published through exploreMoreData. currentState decides whether a plain
 * refresh fetches again. Each state change is followed by updateVisibility, which forwards
 * isVisible as an intent. Later, changeItem switches the selected category using the model stored
 * by the last successful fetch.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.STATUS
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.product.newhome.IHomeService
import com.melvovan.mobile.product.newhome.intent.FetchDataIntent
import com.melvovan.mobile.product.newhome.intent.HomeIntent
import com.melvovan.mobile.product.newhome.intent.PullToRefreshIntent
import com.melvovan.mobile.product.newhome.intent.RefreshIntent
import com.melvovan.mobile.product.newhome.personalized.ScrollToFirstItemIntent
import com.melvovan.mobile.product.newhome.personalized.SectionType
import com.melvovan.mobile.product.newhome.personalized.UpdateVisibilityIntent
import com.melvovan.mobile.product.newhome.sections.SectionViewModel
import io.reactivex.Observable
import timber.log.Timber

class MoreViewModel(private val homeService: IHomeService) : SectionViewModel() {
    /**
     * Index of the selected category. Each fetch resets it to 0 and changeItem updates it, and
     * showRecommendProducts reads it to pick the initial category.
     */
    private var previousPosition = 0

    val exploreMoreData =
        MutableLiveData<MoreViewState>().apply { value = MoreViewState() }
    /**
     * Starts as EMPTY, so the first RefreshIntent always triggers a fetch.
     */
    var currentState = STATUS.EMPTY

    override fun processIntent(intent: HomeIntent) {
        when (intent) {
            is RefreshIntent -> refresh()
            is PullToRefreshIntent, is FetchDataIntent -> fetchExploreMoreData()
        }
    }

    private fun refresh() {
        // LOADING and SUCCESS are ignored, so a refresh during a request or after data arrived
        // does nothing. Pull-to-refresh and fetch intents skip this check.
        when (currentState) {
            STATUS.ERROR, STATUS.EMPTY, STATUS.EXPIRED -> fetchExploreMoreData()
            else -> {
            }
        }
    }

    private fun currentModel(): ExploreMoreModel? {
        return currentViewState().moreModel
    }

    private fun currentViewState(): MoreViewState {
        // exploreMoreData is created with a MoreViewState, so this only throws if value is later
        // set to null.
        return requireNotNull(exploreMoreData.value)
    }

    private fun fetchExploreMoreData() {
        previousPosition = 0
        currentState = STATUS.LOADING
        // Clearing moreModel makes changeItem see zero categories until new data arrives.
        exploreMoreData.update {
            copy(
                showItemSkeleton = true, isVisible = true,
                moreModel = null
            )
        }
        updateVisibility()
        compositeDisposable.add(
            fetchExploreMoreCallApi().subscribe(
                this::onFetchSuccess,
                this::onFetchError
            )
        )
    }

    private fun fetchExploreMoreCallApi(size: Int = 40): Observable<ExploreMoreModel> {
        return homeService.getExploreMore(size)
            .compose(schedulers())
    }

    internal fun onFetchSuccess(exploreMoreModel: ExploreMoreModel) {
        notifyRefreshComplete()
        currentState = STATUS.SUCCESS
        trackExploreMoreAPIEnd(System.currentTimeMillis())
        // currentState is SUCCESS only briefly here: a null or empty products or categories
        // collection ends in EMPTY with the skeleton hidden.
        if (exploreMoreModel.products.isNullOrEmpty() || exploreMoreModel.categories.isNullOrEmpty()) {
            exploreMoreData.update { copy(showItemSkeleton = false) }
            updateVisibility()
            currentState = STATUS.EMPTY
            return
        }

        // Mutable copies let categories be removed without altering the received model.
        val categoriesList = exploreMoreModel.categories.toMutableList()
        val productsMap = exploreMoreModel.products.toMutableMap()

        // Drop categories that have fewer than 10 products
        categoriesList.filterNotNull().forEach {
            // The loop walks the filterNotNull snapshot, so removing from categoriesList inside it
            // is allowed. A category with no products entry counts as 0. For example, A(total 12),
            // B(total 3) and C(no entry) leave only A.
            if ((productsMap[it.id]?.total ?: 0) < 10) {
                categoriesList.remove(it)
                productsMap.remove(it.id)
            }
        }

        // Every category fell below the threshold, so the section is treated as empty.
        if (categoriesList.isEmpty()) {
            exploreMoreData.update { copy(showItemSkeleton = false) }
            updateVisibility()
            currentState = STATUS.EMPTY
            return
        }

        showRecommendProducts(ExploreMoreModel(categoriesList, productsMap))
    }

    internal fun onFetchError(error: Throwable) {
        notifyRefreshComplete()
        Timber.d(error)
        // The default time of 0 is passed on failure instead of a timestamp.
        trackExploreMoreAPIEnd()
        currentState = STATUS.ERROR
        exploreMoreData.update { copy(showItemSkeleton = false) }
        updateVisibility()
    }

    private fun updateVisibility() {
        val viewState = currentViewState()
        sendIntent(UpdateVisibilityIntent(SectionType.explore_more, viewState.isVisible))
    }

    fun changeItem(current: Int) {
        val model = currentModel()
        val size = model?.categories?.size ?: 0
        // Out-of-range positions, such as 5 with three categories or any position while moreModel
        // is null, are logged as exceptions instead of indexing.
        if (current in 0 until size) {
            previousPosition = current
            model?.let { exploreMoreModel ->
                (exploreMoreModel.categories?.get(current))?.let { category ->
                    exploreMoreData.update {
                        // Products are null when the map has no entry for the category id.
                        copy(
                            selectedCategoryId = category.id,
                            products = exploreMoreModel.products?.get(category.id)?.products
                        )
                    }
                }
            }
        } else {
            AnalyticsUtil.getInstance()
                .logException(Exception("MoreViewModel selectPosition: $current size: $size"))
        }
    }

    private fun showRecommendProducts(exploreMoreModel: ExploreMoreModel) {
        // previousPosition is reset to 0 before every fetch, so a fresh result always preselects
        // the first category; onFetchSuccess never calls this with an empty filtered list.
        val categoryId = exploreMoreModel.categories?.get(previousPosition)?.id
        exploreMoreData.update {
            // A null category id yields null products, while moreModel still stores the whole
            // filtered model for changeItem.
            copy(
                showItemSkeleton = false,
                isVisible = true,
                selectedCategoryId = categoryId,
                products = categoryId?.run { exploreMoreModel.products?.get(this)?.products },
                moreModel = exploreMoreModel
            )
        }
        updateVisibility()
    }

    private fun trackExploreMoreAPIEnd(time: Long = 0) {
        // The end event is recorded only if this API has not already been tracked for the home
        // page load.
        if (!OptimizeEventManager.getInstance()
                .isHomePageTrackedSpecifiedAPI(OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore)
        ) {
            OptimizeEventManager.getInstance().trackEnd(
                OptimizeEventManager.TrackPage.HomePageLoadData,
                time, OptimizeEventManager.TrackAPI.ExplorePage_Get_Explore
            )
        }
    }

    fun updatePosition() {
        // Only emits the scroll intent and leaves previousPosition and the selection unchanged.
        sendIntent(ScrollToFirstItemIntent())
    }
}
