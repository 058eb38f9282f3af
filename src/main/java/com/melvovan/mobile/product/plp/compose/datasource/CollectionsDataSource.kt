/*
 * Loads a product listing for a collection, identified by a prefix and a name read from the screen
 * arguments, on top of ProductListDataSource. load chooses the path by LoadState. Load and Refresh
 * reset paging and fetch, and Load also fetches the carousel. LoadMore fetches only when the
 * pagination reports a next page and no page request is pending. Each page request is built by
 * handleRequest, sent to one of two collection endpoints chosen by a config flag, and mapped into
 * an AggregateProductList before going to the base class's dispose. isLoading is cleared in
 * onComplete, and the carousel subscription lives in compositeDisposable until onCleared.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.network.response.PalResponse
import com.melvovan.mobile.product.plp.compose.ProductListViewModel

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CollectionsDataSource(arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel) :
    ProductListDataSource(viewModel, arguments, deeplink) {
    /**
     * Guards LoadMore against overlapping page requests. It is set just before the fetch and
     * cleared only in onComplete, so a LoadMore that arrives earlier is dropped, not queued.
     */
    private var isLoading = false
    /**
     * Both values fall back to an empty string when the bundle or its key is missing, so the path
     * and link builders below never get null.
     */
    private val collectionPrefix = arguments?.getString("collection_prefix") ?: ""
    private val collectionName = arguments?.getString("collection_name") ?: ""
    private val compositeDisposable = CompositeDisposable()

    override fun load(loadState: LoadState) {
        try {
            // The base class handles every state first, before any request is started here.
            super.load(loadState)
            when (loadState) {
                LoadState.LoadMore -> {
                    if (getPagination().hasNextPage && !isLoading) {
                        isLoading = true
                        this.getCollectionDataSource(loadState, collectionPrefix, collectionName)
                    }
                }

                LoadState.Load -> {
                    // Paging is reset before fetching, unlike LoadMore, which goes on from the
                    // current pagination.
                    resetPage()
                    this.getCollectionDataSource(loadState, collectionPrefix, collectionName)
                    // Only the initial Load fetches the carousel; Refresh reloads the products
                    // alone.
                    fetchAutoShipCarousel(collectionPrefix, collectionName)
                }

                LoadState.Refresh -> {
                    resetPage()
                    this.getCollectionDataSource(loadState, collectionPrefix, collectionName)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("load", e, "Product")
        }
    }

    override fun onComplete(loadState: LoadState) {
        try {
            super.onComplete(loadState)
            // Clearing the flag here is what lets the next LoadMore start a request.
            isLoading = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e, "Product")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the carousel subscription, which is the only one added to this container.
        compositeDisposable.dispose()
    }

    override fun getShareLink(): String? {
        try {
            // For example, prefix "sale" and name "dogs" give the mobile web URL followed by
            // "/sale/dogs".
            return Paths.getMobileWebUrl() + "/" + collectionPrefix + "/" + collectionName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareLink", e, "Product")
            return null
        }
    }

    override fun getTrackingPath(): String? {
        try {
            return "/$collectionPrefix/$collectionName"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrackingPath", e, "Product")
            return null
        }
    }

    override fun getFilterPath(): String {
        return "product-collections"
    }

    override fun getFilterName(): String? {
        try {
            // Both values are non-null strings, so two parts are always joined, e.g. "sale/dogs";
            // with both arguments missing the result is "/".
            return listOfNotNull(collectionPrefix, collectionName).joinToString(separator = "/")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterName", e, "Product")
            return null
        }
    }

    override fun getFiltersNameEncoded(): String? {
        try {
            // Overrides the interface default, so the filter name is returned without encoding.
            return getFilterName()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersNameEncoded", e, "Product")
            return null
        }
    }

    override fun onGeneralDataFetchedSuccess(
        loadState: LoadState,
        aggregateProductList: AggregateProductList?,
    ) {
        try {
            super.onGeneralDataFetchedSuccess(loadState, aggregateProductList)
            // The title comes from the response's displayName and is null when no list was
            // fetched.
            getViewModel().setViewState(title = aggregateProductList?.displayName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedSuccess", e, "Product")
        }
    }

    fun getCollectionName(): String? {
        try {
            return collectionName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCollectionName", e, "Product")
            return null
        }
    }

    override fun handleRequest(): ProductListRequestForm {
        try {
            // Final category ids are generated on every call but used only when the stored form
            // has none. A form with null or empty categoryIds is sent with getFinalCids(), while a
            // form that already has ids keeps them.
            generateFinalCids()
            return getProductListForm().copy(
                categoryIds = getProductListForm().categoryIds?.takeIf {
                    !it.isNullOrEmpty()
                } ?: getFinalCids()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleRequest", e, "Product")
            // On failure the stored form is sent unchanged.
            return getProductListForm()
        }
    }

    private fun getCollectionDataSource(
        loadState: LoadState,
        collectionName: String,
        collectionId: String,
    ) {
        // The first parameter is sent as the prefix and the second as the name; load passes
        // collectionPrefix, then collectionName.
        val form: ProductListRequestForm = handleRequest()
        // Without a PAL API the method returns without making a request.
        val palApi = getApiService().getPalApi() ?: return
        // The flag picks the endpoint. The V2 response fills productsV2 and its totalSize, the
        // other fills products and its totalSize, and all remaining fields are built the same way.
        if (Configs.isProductCardV2EnabledOnPlp()) {
            val observable: Observable<PalResponse<AggregateProductList>> = palApi
                .getProductCardsByCollectionsV2(
                    prefix = collectionName,
                    name = collectionId,
                    promoId = getPromoId(),
                    request = form
                )
                .subscribeOn(Schedulers.io())
                .map<PalResponse<AggregateProductList>> { response ->
                    val info = response.data?.info
                    // Null entries are dropped from categories, filters and products, and top
                    // categories with a null or empty displayName are removed.
                    PalResponse(
                        0,
                        AggregateProductList(
                            topCategories = info?.topCategories?.filterNotNull()
                                ?.filter { !it.displayName.isNullOrEmpty() },
                            banners = info?.banners,
                            displayName = info?.displayName,
                            filters = response.data?.filters?.filters?.filterNotNull(),
                            productsV2 = response.data?.productsV2?.productsV2?.filterNotNull(),
                            totalSize = response.data?.productsV2?.totalSize,
                            pageType = info?.pageType
                        ),
                        ""
                    )
                }

            dispose(loadState, observable)
            // Returning here keeps the other endpoint from also being called.
            return
        }

        val observable: Observable<PalResponse<AggregateProductList>> = palApi
            .getProductsByCollections(
                prefix = collectionName,
                name = collectionId,
                promoId = getPromoId(),
                request = form
            )
            .subscribeOn(Schedulers.io())
            .map<PalResponse<AggregateProductList>> { response ->
                val info = response.data?.info
                PalResponse(
                    0,
                    AggregateProductList(
                        topCategories = info?.topCategories?.filterNotNull()
                            ?.filter { !it.displayName.isNullOrEmpty() },
                        banners = info?.banners,
                        displayName = info?.displayName,
                        filters = response.data?.filters?.filters?.filterNotNull(),
                        products = response.data?.products?.products?.filterNotNull(),
                        totalSize = response.data?.products?.totalSize,
                        pageType = info?.pageType
                    ),
                    ""
                )
            }

        dispose(loadState, observable)
    }

    private fun fetchAutoShipCarousel(
        collectionName: String,
        collectionId: String,
    ) {
        // Added to compositeDisposable so that onCleared cancels it if it is still running.
        compositeDisposable.add(
            getApiService()
                .catalogV3Api
                .getProductCollectionCarousels(
                    prefix = collectionName,
                    name = collectionId,
                    request = this.getProductListForm()
                )
                .compose(schedulers())
                .subscribe({
                    // Only the categories list is passed on to the view model.
                    getViewModel().setVisualFiltersViewState(autoShipAndSaveCategories = it.categories)
                }, {
                    // The carousel is optional; on error the screen keeps its current state.
                }))
    }
}
