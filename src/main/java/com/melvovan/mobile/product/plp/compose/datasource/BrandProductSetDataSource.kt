/*
 * Loads a paged product list for one brand within one category, keyed by the brandUrlName and
 * categoryUrlName arguments. Refresh and Load reset paging and fetch, while LoadMore fetches only
 * when no load-more request is pending and the pagination reports a next page. The isLoading flag
 * is set in load and cleared in onComplete, so those two calls must pair up. Each fetch builds its
 * request in handleRequest, picks one of two endpoints by a config flag and hands the stream to
 * dispose. The share, tracking and filter getters all derive from the same two URL names.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.net.Uri
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.service.model.product.plp.ProductListType
import io.reactivex.schedulers.Schedulers

class BrandProductSetDataSource(arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel) :
    ProductListDataSource(viewModel, arguments, deeplink) {

    /**
     * Guards LoadMore only: it is set before a load-more fetch and reset in onComplete, so a
     * second LoadMore is dropped while one is pending; Refresh and Load neither check nor set it.
     */
    private var isLoading = false

    /**
     * A missing bundle or key yields an empty string.
     */
    private var brandUrlName: String = arguments?.getString("brandUrlName") ?: ""
    private var catUrlName: String = arguments?.getString("categoryUrlName") ?: ""
    /**
     * Both parts are non-null Strings, so listOfNotNull drops nothing; for example "acme" and
     * "shoes" give "acme/categories/shoes".
     */
    private var brandPath: String = listOfNotNull(brandUrlName, "categories", catUrlName).joinToString("/")

    override fun load(loadState: LoadState) {
        try {
            when (loadState) {
                LoadState.Refresh,
                LoadState.Load -> {
                    // Refresh and Load share this path: the page is reset, then the same fetch
                    // runs.
                    resetPage()
                    getBrandProductSet(loadState)
                }

                LoadState.LoadMore -> {
                    // Both checks come before isLoading is set, so an early return leaves the flag
                    // untouched.
                    if (isLoading || !getPagination().hasNextPage) return
                    isLoading = true
                    getBrandProductSet(loadState)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("load", e, "Product")
        }
    }

    override fun onGeneralDataFetchedSuccess(loadState: LoadState, aggregateProductList: AggregateProductList?) {
        try {
            super.onGeneralDataFetchedSuccess(loadState, aggregateProductList)
            // The title is set after the base handling; a null list gives a null title.
            getViewModel().setViewState(title = aggregateProductList?.displayName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedSuccess", e, "Product")
        }
    }

    override fun onComplete(loadState: LoadState) {
        try {
            super.onComplete(loadState)
            // This runs after super.onComplete, so an exception thrown there skips the reset.
            isLoading = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e, "Product")
        }
    }

    override fun getShareLink(): String? {
        try {
            // For brand "acme" and category "shoes" this is the mobile web URL followed by
            // "/c/acme/shoes".
            return "${Paths.getMobileWebUrl()}/c/$brandUrlName/$catUrlName"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareLink", e, "Product")
            return null
        }
    }

    override fun getTrackingPath(): String? {
        try {
            // The same path as the share link, without the host.
            return "/c/$brandUrlName/$catUrlName"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrackingPath", e, "Product")
            return null
        }
    }

    override fun getFilterPath(): String? {
        try {
            // Always the brand type, whatever the category.
            return ProductListType.Brand.typeName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterPath", e, "Product")
            return null
        }
    }

    override fun getFilterName(): String? {
        try {
            // Returns the joined brand path built at construction.
            return brandPath
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterName", e, "Product")
            return null
        }
    }

    override fun getFiltersNameEncoded(): String? {
        try {
            // Returns the same unchanged brand path as getFilterName.
            return brandPath
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersNameEncoded", e, "Product")
            return null
        }
    }

    private fun getBrandProductSet(loadState: LoadState) {
        // The form is built before the call, so the request carries the current category IDs.
        val params = handleRequest()
        // The config flag chooses the card-v2 endpoint or the standard one; both get the same
        // arguments and subscribe on the io scheduler.
        val disposable =
            if (Configs.isProductCardV2EnabledOnPlp()) getApiService().palApi.getBrandCardsProducts(
                brandUrlName,
                catUrlName,
                request = params
            )
                .subscribeOn(Schedulers.io())
            else
                getApiService().palApi.getBrandsProducts(
                    brandUrlName,
                    catUrlName,
                    request = params
                ).subscribeOn(
                    Schedulers.io()
                )
        // The stream is handed over together with its loadState.
        dispose(loadState, disposable)
    }

    override fun handleRequest(): ProductListRequestForm =
        try {
            // This must run before getFinalCids below reads the generated IDs.
            generateFinalCids()
            val fromProductListForm = getProductListForm()
            // The copy keeps every field of the stored form and replaces only categoryIds: the
            // form's own IDs win when non-empty, otherwise the generated final IDs are used.
            fromProductListForm.copy(
                categoryIds = if (fromProductListForm.categoryIds.isNullOrEmpty()) getFinalCids() else fromProductListForm.categoryIds
            )
        } catch (e: Exception) {
            // On failure the stored form is passed on without the computed category IDs.
            HandleExceptionUtils.handleException("handleRequest", e, "Product")
            getProductListForm()
        }

}
