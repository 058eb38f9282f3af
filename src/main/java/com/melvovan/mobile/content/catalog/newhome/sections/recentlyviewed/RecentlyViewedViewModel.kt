/*
 * Drives the recently viewed section of the home screen. A RefreshIntent starts a fetch from the
 * home service, and the result both updates the LiveData view state and sends an
 * UpdateVisibilityIntent saying whether the section should show. The fetch subscription is added
 * to the inherited composite disposable, and both the success and error paths end the products-set
 * timing event.
 */
package com.melvovan.mobile.content.catalog.newhome.sections.recentlyviewed

import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.commons.extentions.update
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.catalog.newhome.IHomeService
import com.melvovan.mobile.content.catalog.newhome.SectionType
import com.melvovan.mobile.content.catalog.newhome.intent.HomeIntent
import com.melvovan.mobile.content.catalog.newhome.intent.RefreshIntent
import com.melvovan.mobile.content.catalog.newhome.intent.UpdateVisibilityIntent
import com.melvovan.mobile.content.catalog.newhome.model.Products
import com.melvovan.mobile.content.catalog.newhome.sections.SectionViewModel

internal class RecentlyViewedViewModel(
    private val homeService: IHomeService
) : SectionViewModel() {

    val recentlyViewedData: MutableLiveData<RecentlyViewedViewState> =
        MutableLiveData<RecentlyViewedViewState>().apply {
            value = RecentlyViewedViewState()
        }

    override fun processIntent(homeIntent: HomeIntent) {
        // Any intent other than RefreshIntent is ignored.
        when (homeIntent) {
            is RefreshIntent -> refresh()
        }
    }

    private fun refresh() {
        fetchRecentlyViewed()
    }

    private fun fetchRecentlyViewed() {
        // Shows the section with a skeleton before the request, so something is on screen while
        // loading.
        recentlyViewedData.update { copy(isVisible = true, showSkeleton = true) }
        compositeDisposable.add(
            homeService.getRecentlyViewed()
                .compose(schedulers())
                .subscribe(
                    { onFetchRecentlyViewedSuccess(it) },
                    { onFetchRecentlyViewedError(it) }
                )
        )
    }

    private fun onFetchRecentlyViewedSuccess(products: Products?) {
        // A null Products, a null list or an empty list all leave items null or empty and take the
        // hiding branch.
        val items = products?.products?.mapTo(arrayListOf()) { RecentlyViewedProduct(it) }
        if (!items.isNullOrEmpty()) {
            // Reverses the service order, so [A, B, C] is shown as [C, B, A].
            items.reverse()
            recentlyViewedData.update {
                copy(isVisible = true, showSkeleton = false, recentlyViewedProductList = items)
            }
            updateVisibility(true)
        } else {
            // Only visibility changes here, so showSkeleton keeps the value set before the fetch.
            recentlyViewedData.update { copy(isVisible = false) }
            updateVisibility(false)
        }

        trackProductsSetAPIEnd(System.currentTimeMillis())
    }

    private fun onFetchRecentlyViewedError(throwable: Throwable) {
        // Uses the default end time of 0 instead of the current time, and leaves the view state
        // unchanged.
        trackProductsSetAPIEnd()
        updateVisibility(false)
    }

    private fun updateVisibility(isVisible: Boolean) {
        sendIntent(UpdateVisibilityIntent(SectionType.RecentlyViewed, isVisible))
    }

    private fun trackProductsSetAPIEnd(endTime: Long = 0) {
        OptimizeEventManager.getInstance().trackEnd(
            OptimizeEventManager.TrackPage.HomePageLoadData,
            endTime,
            OptimizeEventManager.TrackAPI.HomePage_Productsets_Products
        )
    }
}
