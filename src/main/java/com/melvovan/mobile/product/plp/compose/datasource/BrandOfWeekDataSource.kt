/*
 * Feeds the brands-of-the-week product list into ProductListViewModel. Construction registers four
 * header views. Each load requests pages from the shared category catalog path under the
 * "brands-of-the-week" name through the inherited getDataSource. A plain Load also fetches the
 * brand strip on an IO thread and pushes it into the view model as BrandsOfWeekData. An isLoading
 * flag, set before a LoadMore request and cleared by both fetch callbacks, keeps page requests
 * from overlapping, and the brand subscription is disposed in onCleared.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.app.Application
import android.net.Uri
import android.os.Bundle

import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandsOfWeekData
import com.melvovan.mobile.product.plp.compose.views.BowHeaderItem
import com.melvovan.mobile.product.plp.compose.views.BrandBannerHeader
import com.melvovan.mobile.product.plp.compose.views.BrandsOfWeekHeader
import com.melvovan.mobile.product.plp.compose.views.DiscountBannerHeader

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext

class BrandOfWeekDataSource(arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel) : ProductListDataSource(viewModel, arguments, deeplink) {

    /**
     * Holds the brand-list subscriptions, so disposing it in onCleared stops a late response from
     * reaching the cleared view model.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Only LoadMore sets this flag; Load and Refresh neither check it nor set it.
     */
    private var isLoading = false

    override fun getShareLink(): String {
        return "${Paths.getMobileWebUrl()}/brands-of-the-week"
    }

    override fun getTrackingPath(): String {
        return "/brands-of-the-week"
    }

    override fun getFilterPath(): String {
        return Constants.CatalogV3Path.CATEGORY.urlName
    }

    override fun getFilterName(): String {
        return "brands-of-the-week"
    }

    override fun getTitle(): String {
        return GlobalContext.get().get<Application>().getString(R.string.ids_lbl_brands_of_week)
    }

    /**
     * The headers are added once, when the object is built, before any load runs.
     */
    init {
        viewModel.addHeader(BowHeaderItem(viewModel.generalViewState))
        viewModel.addHeader(DiscountBannerHeader(viewModel.generalViewState))
        viewModel.addHeader(BrandsOfWeekHeader(viewModel.generalViewState))
        viewModel.addHeader(BrandBannerHeader(viewModel.generalViewState))
    }

    override fun load(loadState: LoadState) {
        when (loadState) {
            LoadState.Load -> {
                // Pagination is reset before the first-page request, so the list starts over
                // instead of appending.
                resetPage()
                getDataSource(loadState, Constants.CatalogV3Path.CATEGORY.urlName, "brands-of-the-week")
                getBrandsOfTheWeek()
            }

            // Refresh reloads only the product pages, so the brand strip already in the view state
            // is kept.
            LoadState.Refresh -> {
                resetPage()
                getDataSource(loadState, Constants.CatalogV3Path.CATEGORY.urlName, "brands-of-the-week")
            }

            LoadState.LoadMore -> {
                // Two scroll-end LoadMore calls in a row send one request, because the second sees
                // isLoading still true until a fetch callback clears it.
                if (pagination.hasNextPage && !isLoading) {
                    isLoading = true
                    getDataSource(loadState, Constants.CatalogV3Path.CATEGORY.urlName, "brands-of-the-week")
                }
            }

            else -> {}
        }
    }

    override fun onDataSourceFetchedFailed(loadState: LoadState, throwable: Throwable) {
        super.onDataSourceFetchedFailed(loadState, throwable)
        // The flag is cleared on failure as well, so a later LoadMore can retry the page.
        isLoading = false
    }

    override fun onDataSourceFetchedSuccess(
        loadState: LoadState,
        aggregateProductList: AggregateProductList?
    ) {
        super.onDataSourceFetchedSuccess(loadState, aggregateProductList)
        isLoading = false
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    // -------------------------------------------------------------------------
    // Network
    // -------------------------------------------------------------------------

    private fun getBrandsOfTheWeek() {
        // Runs on an IO thread. The brand list is mapped with convertNewBrands and stays null when
        // response.list is null, and any error is ignored.
        compositeDisposable.add(apiService.catalogV3Api.getBrandsOfTheWeek()
            .subscribeOn(Schedulers.io())
            .subscribe({ response ->
                viewModel.setViewState(
                    brandsOfWeekData = BrandsOfWeekData(
                        sortFilterModel = viewModel.sortFilterModel,
                        brands = response.list?.map { item -> item.convertNewBrands() },
                        brandsOfWeekResponse = response,
                    )
                )
            }, { }))
    }
}
