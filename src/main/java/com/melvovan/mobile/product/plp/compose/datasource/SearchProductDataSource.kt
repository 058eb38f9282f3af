/*
 * Runs a keyword search product list. The keyword comes from a "search" deeplink, and a
 * preselected brand and health topic come from the arguments; both seed the shared sort-filter
 * model before any page loads. Every page request goes through the inherited getDataSource with
 * the search catalog path, and isLoading is set in load and cleared in onComplete so that only one
 * LoadMore runs at a time. First-page and empty responses build an analytics Bundle that is stored
 * in the companion's cacheEvent, together with interactionType, so every instance shares it.
 * Product and card lists then get a refined-search card inserted at a configured position.
 */
package com.melvovan.mobile.product.plp.compose.datasource

import android.app.Application
import android.net.Uri
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.commons.utils.optimizely.isAndroidNewCategoriesHierarchyOnSerp
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem
import com.melvovan.mobile.product.search.SuggestionsType

import java.util.Locale

import org.koin.core.context.GlobalContext

import timber.log.Timber

class SearchProductDataSource(
    arguments: Bundle?,
    deeplink: Uri?,
    viewModel: ProductListViewModel,
) : ProductListDataSource(viewModel, arguments, deeplink) {

    /**
     * Falls back to an empty string when urlName is null, and is the path passed to every
     * getDataSource call and used by getTrackingPath.
     */
    private val catPath: String = Constants.CatalogV3Path.SEARCH.urlName ?: ""
    /**
     * Only LoadMore checks this flag; if onComplete is never reached after a LoadMore, every later
     * LoadMore is skipped.
     */
    private var isLoading: Boolean = false
    private val brandCode: String? = arguments?.getString("KEY_SUGGESTION_BRAND_CODE")
    private val brandName: String? = arguments?.getString("KEY_SUGGESTION_BRAND_NAME")
    /**
     * Bundle.getInt returns 0 for a missing key, so hid is null only when arguments itself is
     * null; whether a health topic is preselected then depends on hName.
     */
    private val hid: Int? = arguments?.getInt("KEY_SUGGESTION_BRAND_HT_ID")
    private val hName: String? = arguments?.getString("KEY_SUGGESTION_BRAND_HT_NAME")

    init {
        // Only the first path segment is checked, ignoring case, so a path starting with "Search"
        // and the query kw=shoes sets the keyword "shoes"; a missing kw sets an empty keyword.
        deeplink?.pathSegments?.getOrNull(0)?.lowercase(Locale.getDefault())?.let { pathSegmentOne ->
            when (pathSegmentOne) {
                "search" -> setKeyword(deeplink.getQueryParameter("kw") ?: "")
                else -> Timber.d("empty")
            }
        }
        // Any deeplink marks the interaction as a deeplink, even a non-search one; the value is
        // companion state and lasts until generateEvent clears it.
        deeplink?.let {
            interactionType = SuggestionsType.Deeplink.typeName
            Timber.d("interactionType-> $interactionType")
        }
        Timber.tag("PRODUCT_LIST_TAG").d("SearchProductDataSource init catId: ${getCatId()}")
    }

    override fun initRequestBody() {
        try {
            // The base setup runs first so that getKeyword and getCatId reflect the request before
            // the top bar is set.
            super.initRequestBody()

            getViewModel().setTopBarState(
                getKeyword(),
                if (!isAndroidEnableFacetSearchEnhancement() && getCatId().isNotNullOrBlank() && getCatId() != "-1") getKeyword() else null,
            )

            getViewModel().sortFilterModel.apply {
                // The lambda runs only when both values are non-null, and it replaces the whole
                // selection set rather than adding to it; the code is turned into a String for the
                // filter item.
                ifAllNotNull(hid, hName) { code, name ->
                    try {
                        selectedHealthTopicsList = mutableSetOf(SelectedSortFilterItem.HealthTopics(code.toString(), name))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initRequestBody\$lambda\$0", e, "Product")
                    }
                }
                ifAllNotNull(brandName, brandCode) { name, code ->
                    try {
                        selectedBrandList = mutableSetOf(SelectedSortFilterItem.Brand(code, name))
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("initRequestBody\$lambda\$1", e, "Product")
                    }
                }
                // A "shop_all" search type preselects the show-only-available item with the value
                // "false".
                if (isSearchShopCategoryType()) {
                    selectedShowOnlyAvailable = SelectedSortFilterItem.ShowOnlyAvailable("false", "")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initRequestBody", e, "Product")
        }
    }

    override fun load(loadState: LoadState) {
        try {
            super.load(loadState)
            when (loadState) {
                LoadState.Refresh -> {
                    // Refresh and Load both restart paging, so they differ only in the LoadState
                    // passed down.
                    resetPage()
                    getDataSource(loadState, catPath, getKeyword())
                }

                LoadState.Load -> {
                    resetPage()
                    getDataSource(loadState, catPath, getKeyword())
                }

                LoadState.LoadMore -> {
                    // A LoadMore is skipped when pagination reports no next page or a previous
                    // LoadMore is still in flight.
                    if (getPagination().hasNextPage && !isLoading) {
                        isLoading = true
                        getDataSource(loadState, catPath, getKeyword())
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("load", e, "Product")
        }
    }

    override fun onComplete(loadState: LoadState) {
        try {
            super.onComplete(loadState)
            // The flag is cleared after the base completion, so a LoadMore triggered inside
            // super.onComplete is still skipped.
            isLoading = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e, "Product")
        }
    }

    override fun onGeneralDataFetchedSuccess(loadState: LoadState, aggregateProductList: AggregateProductList?) {
        try {
            super.onGeneralDataFetchedSuccess(loadState, aggregateProductList)
            // Analytics and spelling correction are handled only for first-page responses;
            // LoadMore pages produce no event.
            if (loadState == LoadState.Load || loadState == LoadState.Refresh) {
                generateEvent(aggregateProductList)
                if (aggregateProductList?.autoCorrected == true) {
                    // copy keeps the other fields of the current state and replaces only the three
                    // correction values.
                    getViewModel().searchMissSpellingState.value = getViewModel().searchMissSpellingState.value.copy(
                        originKeyWords = aggregateProductList.originalKeyword,
                        autoCorrectKeyWords = aggregateProductList.displayName,
                        autoCorrected = aggregateProductList.autoCorrected,
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedSuccess", e, "Product")
        }
    }

    private fun generateEvent(aggregateProductList: AggregateProductList?) {
        try {
            // String?.equals treats a missing experiment map or key as not equal, so "synorio" is
            // chosen only when "s_br" is exactly "1" and "inhouse" otherwise.
            val algorithmVersion = if (aggregateProductList
                    ?.activeExperiments?.get("s_br").equals("1")
            ) {
                "synorio"
            } else {
                "inhouse"
            }

            val filterTotalProductCount = getViewModel().plpViewData.filters?.getPlFilters()?.totalProductCount

            // A missing or zero filter count falls back to the list's own total
            val totalProductCount = if (filterTotalProductCount == 0 || filterTotalProductCount == null) {
                // For example, a filter count of 0 and a list totalCount of 42 report 42; with
                // both missing the count is 0 and no_results becomes "true".
                aggregateProductList?.totalCount ?: 0
            } else {
                filterTotalProductCount
            }

            // A non-blank root keyword marks a refined search, which changes location_detail, adds
            // root_search_term and forces the interaction_type.
            val isRefinedSearch = getRootKeyword().isNotNullOrBlank()

            val eventBundle = Bundle().apply {
                putString("search_term", getKeyword())
                if (isRefinedSearch) {
                    putString("root_search_term", getRootKeyword())
                }
                putInt("results_count", totalProductCount)
                putString("ccl_country", PreferenceManager.getInstance().getCountryCode() ?: "")
                putString("results_type", "shop")
                putString("location_detail", if (isRefinedSearch) "inline serp filter" else "main nav")
                putString("no_results", if (totalProductCount == 0) "true" else "false")
                putString("algorithm_version", algorithmVersion)
                putString(
                    "correction_applied",
                    if (aggregateProductList?.autoCorrected == true) {
                        "true"
                    } else {
                        "false"
                    },
                )
                putString("interaction_type", if (isRefinedSearch) "refine search" else interactionType)
            }

            // Both values are reset after each event so the next search reports default values;
            // interactionType becomes an empty string, not null.
            interactionType = ""
            setRootKeyword("")
            // The Bundle is kept in the companion until the next event overwrites it or
            // clearCachedEvent runs.
            cacheEvent = eventBundle
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("generateEvent", e, "Product")
        }
    }

    override fun onEmptyState(aggregateProductList: AggregateProductList?) {
        try {
            // A matched part number reloads the results with the matched product id
            if (aggregateProductList?.matchedPartNumber == true && aggregateProductList.matchedProductId?.isNotNullOrBlank() == true) {
                // Paging restarts before the reload so the product-id request fetches the first
                // page; this branch skips the base empty-state handling.
                resetPage()
                getDataSource(LoadState.Load, catPath, aggregateProductList.matchedProductId)
            } else {
                super.onEmptyState(aggregateProductList)
            }
            // The event is built in both branches from this empty response, so it reports the
            // empty counts even when a reload by product id has just been started.
            generateEvent(aggregateProductList)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onEmptyState", e, "Product")
        }
    }

    /**
     * An empty or blank keyword falls back to the base title.
     */
    override fun getTitle(): String? = try {
            if (getKeyword().isNotNullOrBlank()) {
                getKeyword()
            } else {
                super.getTitle()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitle", e, "Product")
            null
        }
    override fun getShareLink(): String? = try {
            // The keyword is URI-encoded, so "red shoes" becomes "red%20shoes" after the mobile
            // web base URL.
            Paths.getMobileWebUrl() + "/search?kw=" + Uri.encode(getKeyword())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareLink", e, "Product")
            null
        }
    /**
     * Unlike the share link, the keyword is inserted here without encoding, giving for example
     * "/<catPath>/red shoes".
     */
    override fun getTrackingPath(): String? = try {
            "/$catPath/${getKeyword()}"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrackingPath", e, "Product")
            null
        }
    /**
     * Returns urlName directly, so it may be null, while catPath substitutes an empty string.
     */
    override fun getFilterPath(): String? = try {
            Constants.CatalogV3Path.SEARCH.urlName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterPath", e, "Product")
            null
        }
    override fun getFilterName(): String? = try {
            getKeyword()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterName", e, "Product")
            null
        }

    /**
     * A failing flag check turns the new categories hierarchy off.
     */
    override fun isNewCategoriesFilterHierarchy(): Boolean = try {
            isAndroidNewCategoriesHierarchyOnSerp()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewCategoriesFilterHierarchy", e, "Product")
            false
        }

    /**
     * Reads the arguments through the base getter rather than the constructor parameter.
     */
    private fun isSearchShopCategoryType(): Boolean {
        return try {
            getArguments()?.getString("search_type") == "shop_all"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSearchShopCategoryType", e, "Product")
            false
        }
    }

    /**
     * On any exception the undecorated input list is returned, so the base decoration is lost as
     * well.
     */
    override fun decorateProductList(
        isFirstPage: Boolean,
        aggregateProductList: AggregateProductList?,
        products: List<Product>,
    ): List<Product> {
        return try {
            val result = super.decorateProductList(isFirstPage, aggregateProductList, products)
            // The card position is read through the Application resolved from the Koin global
            // context; pagination is passed along with the first-page flag.
            RefinedSearchCardInsertHelper.insertRefinedSearchCardV1(
                configuredPosition = RefinedSearchConfigManager.getRefinedSearchCardPosition(GlobalContext.get().get<Application>()),
                isFirstPage = isFirstPage,
                products = result,
                refinedSearch = aggregateProductList?.refinedSearch,
                pagination = getPagination(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("decorateProductList", e, "Product")
            products
        }
    }

    /**
     * Same flow as decorateProductList but for card items; on failure the plain input cards are
     * returned without any inserted card.
     */
    override fun decorateCardList(
        isFirstPage: Boolean,
        aggregateProductList: AggregateProductList?,
        cards: List<PlpCardListItem.Card>,
    ): List<PlpCardListItem> {
        return try {
            val result = super.decorateCardList(isFirstPage, aggregateProductList, cards)
            RefinedSearchCardInsertHelper.insertRefinedSearchCardV2(
                configuredPosition = RefinedSearchConfigManager.getRefinedSearchCardPosition(GlobalContext.get().get<Application>()),
                isFirstPage = isFirstPage,
                cards = result,
                refinedSearch = aggregateProductList?.refinedSearch,
                pagination = getPagination(),
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("decorateCardList", e, "Product")
            cards
        }
    }

    companion object {
        /**
         * Companion state is shared by every instance, so an event built by one search screen can
         * be read by another until it is cleared.
         */
        var cacheEvent: Bundle? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCacheEvent", e, "Product")
                null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setCacheEvent", e, "Product")
                }
            }

        /**
         * The init block sets this for deeplinks, and generateEvent reads it and then resets it to
         * an empty string.
         */
        var interactionType: String? = null
            get() = try {
                field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getInteractionType", e, "Product")
                null
            }
            set(value) {
                try {
                    field = value
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("setInteractionType", e, "Product")
                }
            }

        /**
         * Reads the cached event without clearing it; callers use clearCachedEvent to drop it.
         */
        fun getCachedEvent(): Bundle? = try {
            cacheEvent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getCachedEvent", e, "Product")
            null
        }

        /**
         * Setting null through the property setter means a later getCachedEvent returns null until
         * the next event is generated.
         */
        fun clearCachedEvent() {
            try {
                cacheEvent = null
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("clearCachedEvent", e, "Product")
            }
        }
    }
}
