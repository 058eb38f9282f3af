/*
 * Runs a product list page for one deal type, which is read once from the arguments and then
 * drives the request path, filter name, tracking path, share link, fallback title and sort
 * default. load() sends each state to the base getDataSource under the DEAL path. Only the Load
 * state also fetches the deal carousels. The success callback pushes the title, description and
 * bogo info to the view model for first-page states. isLoading stops a second LoadMore until
 * onComplete clears it, and the carousel subscription is held until onCleared disposes it.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.app.Application
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.schedulers
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.commons.utils.optimizely.isAndroidNewCategoriesHierarchyOnDeal
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandsOfWeekData
import com.melvovan.mobile.product.plp.model.PLPRequestParam
import com.melvovan.mobile.product.plp.model.VisualFilterCarouselsModel

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.context.GlobalContext

import timber.log.Timber

class DealsDataSource(
    arguments: Bundle?,
    deeplink: Uri?,
    viewModel: ProductListViewModel
) : ProductListDataSource(viewModel, arguments, deeplink) {

    /**
     * Set when a LoadMore request starts and cleared in onComplete, so a LoadMore call that
     * arrives while one is in flight is dropped.
     */
    private var isLoading = false
    private val pageType: Constants.CatalogV3DealsType
    /**
     * Holds only the carousel subscription from getBannerInfo; it is disposed in onCleared.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        // The "pageType" int is used as an index into the enum entries. A null bundle, a missing
        // key (-1) or an index with no entry (for example 999, where getOrNull returns null) all
        // fall back to DEFAULT, so pageType is never null.
        pageType = if (arguments != null) {
            val pageTypeValue = arguments.getInt("pageType", -1)
            if (pageTypeValue != -1) {
                Constants.CatalogV3DealsType.entries.getOrNull(pageTypeValue) ?: Constants.CatalogV3DealsType.DEFAULT
            } else {
                Constants.CatalogV3DealsType.DEFAULT
            }
        } else {
            Constants.CatalogV3DealsType.DEFAULT
        }
    }

    /**
     * True only for deal types not listed here (for example CLEARANCE or ONLY_AT_MELVOVAN); for the
     * listed types the category id is not passed on to search.
     */
    val passCategoryIdToSearch: Boolean
        get() {
            return try {
                !listOf(
                    Constants.CatalogV3DealsType.TRIAL,
                    Constants.CatalogV3DealsType.SPECIALS,
                    Constants.CatalogV3DealsType.DEALS,
                    Constants.CatalogV3DealsType.NEW,
                    Constants.CatalogV3DealsType.AUTOSHIP_SAVE,
                    Constants.CatalogV3DealsType.SUBSCRIBE_SAVE
                ).contains(this.pageType)
            } catch (ex: Exception) {
                // On failure the getter returns false, so the category id is not passed.
                HandleExceptionUtils.handleException("getPassCategoryIdToSearch", ex, "Product")
                false
            }
        }

    /**
     * Runs only when both bogoType and bogoId are non-blank, and copies them into the request form
     * with bogoId parsed to Int. A non-numeric id such as "abc" throws inside the lambda, is
     * reported, and the lambda hands null to updateProductListForm.
     */
    private fun updateRequestForBogo() {
        try {
            if (bogoType.isNotNullOrBlank() && bogoId.isNotNullOrBlank()) {
                runCatching {
                    updateProductListForm { form ->
                        try {
                            form.copy(
                                bogoType = bogoType,
                                bogoId = bogoId?.toInt()
                            )
                        } catch (ex: Exception) {
                            HandleExceptionUtils.handleException("updateRequestForBogo\$lambda\$0\$0", ex, "Product")
                            null
                        }
                    }
                }
                    .exceptionOrNull()?.let {
                        Timber.v(it)
                    }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("updateRequestForBogo", ex, "Product")
        }
    }

    override fun load(loadState: LoadState) {
        try {
            // The base load runs first for every state, before the deal-specific fetch.
            super.load(loadState)
            when (loadState) {
                LoadState.Refresh -> {
                    // Refresh and Load both reset pagination so the fetch starts from the first
                    // page. Only Load also requests the carousels, so a refresh keeps the existing
                    // carousel state.
                    resetPage()
                    getDataSource(LoadState.Refresh, Constants.CatalogV3Path.DEAL.urlName, pageType.name)
                }

                LoadState.Load -> {
                    resetPage()
                    getDataSource(LoadState.Load, Constants.CatalogV3Path.DEAL.urlName, pageType.name)
                    getBannerInfo(pageType.name)
                }

                LoadState.LoadMore -> {
                    // A next page is requested only when none is in flight and pagination reports
                    // more pages. The flag is cleared in onComplete.
                    if (!isLoading && getPagination().hasNextPage) {
                        isLoading = true
                        getDataSource(LoadState.LoadMore, Constants.CatalogV3Path.DEAL.urlName, pageType.name)
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("load", ex, "Product")
        }
    }

    override fun onGeneralDataFetchedSuccess(loadState: LoadState, aggregateProductList: AggregateProductList?) {
        try {
            super.onGeneralDataFetchedSuccess(loadState, aggregateProductList)
            // Header fields are set only for first-page states; LoadMore results leave the title,
            // description and top bar as they are.
            if (loadState == LoadState.Load || loadState == LoadState.Refresh) {
                getViewModel().setViewState(
                    title = setPLPTitle(aggregateProductList),
                    description = aggregateProductList?.description,
                    bogoInfo = aggregateProductList?.bogoInfo
                )
                getViewModel().setTopBarState(
                    content = if (isAndroidEnableFacetSearchEnhancement()) {
                        null
                    } else {
                        aggregateProductList?.displayName
                    }
                )
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedSuccess", ex, "Product")
        }
    }

    private fun setPLPTitle(aggregateProductList: AggregateProductList?): String? {
        return try {
            // Only NEW, CLEARANCE and ONLY_AT_MELVOVAN show the server display name as the page
            // title; every other type gets null.
            when (this.pageType) {
                Constants.CatalogV3DealsType.NEW,
                Constants.CatalogV3DealsType.CLEARANCE -> {
                    aggregateProductList?.displayName
                }

                Constants.CatalogV3DealsType.ONLY_AT_MELVOVAN -> {
                    aggregateProductList?.displayName
                }

                else -> {
                    null
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("setPLPTitle", ex, "Product")
            null
        }
    }

    override fun onComplete(loadState: LoadState) {
        try {
            super.onComplete(loadState)
            // Clearing the flag here is what lets the next LoadMore through.
            isLoading = false
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("onComplete", ex, "Product")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The carousel request is disposed after the base cleanup.
        compositeDisposable.dispose()
    }

    override fun getFilterPath(): String? {
        return try {
            Constants.CatalogV3Path.DEAL.urlName
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getFilterPath", ex, "Product")
            null
        }
    }

    override fun getFilterName(): String? {
        return try {
            this.pageType.name
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getFilterName", ex, "Product")
            null
        }
    }

    override fun getShareLink(): String? {
        return try {
            // Builds the web URL, then "/" and the type name, then "/bogoType/bogoId" only when
            // both are non-blank. For example DEALS with bogoType "X" and bogoId "12" gives
            // "<mobile web url>/DEALS/X/12", while a blank bogoId gives "<mobile web url>/DEALS".
            Paths.getMobileWebUrl() + "/" + this.pageType.name + if (bogoType.isNullOrBlank()
                || bogoId.isNullOrBlank()
            ) {
                ""
            } else {
                "/$bogoType/$bogoId"
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getShareLink", ex, "Product")
            null
        }
    }

    override fun getTitle(): String? {
        return try {
            // A non-blank base title wins. Otherwise each listed type maps to a string resource,
            // with AUTOSHIP_SAVE and SUBSCRIBE_SAVE sharing one. Any other type falls back to the
            // base title again, which at this point is null or blank.
            super.getTitle().orEmpty().ifBlank {
                when (this.pageType) {
                    Constants.CatalogV3DealsType.NEW -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_lbl_deals_new_arrivals)
                    }

                    Constants.CatalogV3DealsType.ONLY_AT_MELVOVAN -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_lbl_flag_only_at_melvovan)
                    }

                    Constants.CatalogV3DealsType.SPECIALS -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_lbl_specials)
                    }

                    Constants.CatalogV3DealsType.DEALS -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_lbl_deals)
                    }

                    Constants.CatalogV3DealsType.TRIAL -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_lbl_deals_trial_products)
                    }

                    Constants.CatalogV3DealsType.AUTOSHIP_SAVE -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_app_btn_ss_menu)
                    }

                    Constants.CatalogV3DealsType.SUBSCRIBE_SAVE -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_app_btn_ss_menu)
                    }
                    Constants.CatalogV3DealsType.FLASH_DEALS -> {
                        GlobalContext.get().get<Application>().getString(R.string.ids_flash_deal)
                    }
                    else -> {
                        super.getTitle()
                    }
                }
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getTitle", ex, "Product")
            null
        }
    }

    override fun getTrackingPath(): String? {
        // For example CLEARANCE gives "/CLEARANCE".
        return try {
            "/" + this.pageType.name
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("getTrackingPath", ex, "Product")
            null
        }
    }

    override fun isNewCategoriesFilterHierarchy(): Boolean {
        return try {
            // Only SPECIALS, matched on its trimmed name ignoring case, is governed by the
            // experiment flag; every other type uses the base behaviour.
            if ("SPECIALS".equalsIgnoreCase(this.pageType.getName().trim())) {
                isAndroidNewCategoriesHierarchyOnDeal()
            } else {
                super.isNewCategoriesFilterHierarchy()
            }
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("isNewCategoriesFilterHierarchy", ex, "Product")
            false
        }
    }

    override fun initRequestBody() {
        try {
            super.initRequestBody()
            // Runs after the base request setup. CLEARANCE replaces sortBy with 14 only when it
            // still equals -9999, and any other value is kept.
            if (pageType == Constants.CatalogV3DealsType.CLEARANCE && getViewModel().sortFilterModel.sortBy == -9999) {
                getViewModel().sortFilterModel.sortBy = 14
            }
            // Bogo fields are applied last, onto the form as the base setup left it.
            updateRequestForBogo()
        } catch (ex: Exception) {
            HandleExceptionUtils.handleException("initRequestBody", ex, "Product")
        }
    }

    /**
     * Loads the deal page carousels (visual filter categories and brands)
     */
    private fun getBannerInfo(pageType: String) {
        // Posts the deals URL for this type with the current request form, and applies the result
        // on the schedulers() threads. hasVisualFilterAndBrandSubNavi needs both lists non-empty,
        // while atLeastOne needs either; 3 categories and 0 brands gives false and true. Errors
        // are only logged and leave the view state unchanged.
        compositeDisposable.add(getApiService().catalogV3Api
            .getDealPageCarouselsV2(
                PLPRequestParam.DealPageParam(pageType).dealsUrl,
                getProductListForm()
            )
            .compose(schedulers())
            .subscribe({ response: VisualFilterCarouselsModel ->
                getViewModel().setVisualFiltersViewState(response.categories)
                getViewModel().setViewState(
                    brandsOfWeekData = BrandsOfWeekData(
                        getViewModel().sortFilterModel,
                        response.brands,
                    ),
                    hasVisualFilterAndBrandSubNavi = response.categories.isNotEmpty() && response.brands.isNotEmpty(),
                    atLeastOneVisualFilterAndBrandSubNavi = response.categories.isNotEmpty() || response.brands.isNotEmpty(),
                    isBrandCarouselSubNav = response.isBrandCarouselSubNav,
                )
                timber.log.Timber.tag("PRODUCT_LIST_TAG")
                    .d(this.toString() + " get deals carousel success")
            }, { throwable ->
                Timber.tag("PRODUCT_LIST_TAG").e(throwable)
            }))
    }
}
