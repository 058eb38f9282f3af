/*
 * Turns user actions on product list pages into analytics events: GA4 add-to-cart and
 * view-item-list data, select-item and button clicks, a paged position event through
 * DSTrackingUtil, and named experiment events sent through logOptimizelyEvent. The object keeps no
 * mutable state. Callers pass in the product, the DataSource or the ProductListViewModel, and
 * getLocation derives the list name and id from the DataSource arguments for trackViewItemList.
 * Each method runs its work inside a try block and hands any Exception to HandleExceptionUtils
 * with its own method name and the "Product" tag. A failure while tracking is reported there
 * instead of reaching the caller.
 */
package com.melvovan.mobile.product.plp.tracking

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.snapshots.SnapshotStateList

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingType
import com.melvovan.mobile.commons.utils.dstracking.DSTrackingUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.createAddToCartGA4Item
import com.melvovan.mobile.commons.utils.legacy.homeSpecialABType
import com.melvovan.mobile.content.pdp.model.RecommendationRelatedProduct
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.postItemClickedEvents
import com.melvovan.mobile.product.network.ViewState
import com.melvovan.mobile.product.newhome.personalized.tracking.ABEventTracker
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.datasource.DataSource
import com.melvovan.mobile.service.ProductService
import com.melvovan.mobile.service.ViewItemListProduct
import com.melvovan.mobile.service.model.product.plp.ProductListType

import org.koin.core.context.GlobalContext

object PlpTracker {

    /**
     * Public, unlike the other event names; trackSelectItem sends it as an Optimizely event with
     * no parameters.
     */
    const val EVENT_PLP_SELECT_ITEM = "plp_select_item"
    /**
     * This name and the next two are sent as Optimizely events with only a name, by
     * trackImpression, trackFilterClick and trackApplySortAndFilter.
     */
    private const val EVENT_PLP_PAGE_IMPRESSION = "plp_page_impression"
    private const val EVENT_PLP_FILTER_CLICK = "plp_filter_click"
    private const val EVENT_PLP_APPLY_SORT_AND_FILTER = "plp_apply_sort_and_filter"
    /**
     * getLocation uses this string for both values of the ItemListData it builds for the
     * flash-deals category.
     */
    const val VAL_FLASH_DEALS_PLP = "flash deals plp"
    const val VAL_FLASH_DEALS_MODULE = "flash deals module"
    /**
     * Despite the VAL_ prefix, trackViewItemList uses this string as the bundle key for the list
     * id, not as a value.
     */
    const val VAL_ITEM_LIST_ID = "item_list_id"
    /**
     * List name for search-result pages. trackAddToCart and getLocation pick it when the list type
     * matches ProductListType.Search, and use the plain "plp" name below otherwise.
     */
    const val VAL_ITEM_LIST_NAME = "search result plp"
    const val VAL_ITEM_NORMAL_PLP_LIST_NAME = "plp"
    const val PLP_CLICK_SUB_NAV_ICON = "plp_click_sub_nav_icon"
    const val PLP_SCROLL_SUB_NAV_ICON = "plp_scroll_sub_nav_icon"

    /**
     * Logs a GA4 add-to-cart event for one unit of the product. The list name depends on whether
     * productListType equals the search type name; a null or any other type gives "plp".
     */
    fun trackAddToCart(product: Product, productListType: String?, index: Int? = null) {
        try {
            // for ga4
            val listName = if (productListType == ProductListType.Search.typeName) {
                VAL_ITEM_LIST_NAME
            } else {
                VAL_ITEM_NORMAL_PLP_LIST_NAME
            }
            // The item carries quantity 1, the discount price when present or else the list price,
            // and the pid as a string. Because of the safe-call apply, the extra fields below are
            // added only if createAddToCartGA4Item returns a non-null bundle.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.ADD_TO_CART)
                    .withBundle(
                        AnalyticsBundleFactory.createAddToCartEventParam(
                            listName,
                            arrayOf(
                                createAddToCartGA4Item(
                                    product.partNumber,
                                    product.productName,
                                    product.discountPrice ?: product.listPrice,
                                    1L,
                                    null,
                                    null,
                                    null,
                                    product.pid?.toString(),
                                    "one-time",
                                )?.apply {
                                    putString(
                                        AnalyticsBundleFactory.KEY_ITEM_DISPLAY_LABEL,
                                        product.highlightInfoLabel
                                    )
                                    // index is written as a string, and only when the caller
                                    // passed one. A null isSponsored is reported as false.
                                    index?.let { putString("index", index.toString()) }
                                    putBoolean("sponsored", product.isSponsored ?: false)
                                }),
                        ).apply {
                            // The same list name is also put on the outer event bundle under
                            // "screen name".
                            putString("screen name", listName)
                        }
                    )
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackAddToCart", e, "Product")
        }
    }

    /**
     * Derives the tracking list name and id from the DataSource arguments, checking three cases in
     * order: a flash-deals category, a search list, then everything else. It returns null only
     * when an Exception is caught. A null dataSource falls through to the last branch.
     */
    fun getLocation(dataSource: DataSource?, event: String? = null): ItemListData? {
        try {
            val arguments = dataSource?.getArguments()
            val catUrlName = arguments?.getString("catUrlName")

            return when {
                catUrlName == "flash-deals" -> ItemListData(
                    VAL_FLASH_DEALS_PLP,
                    VAL_FLASH_DEALS_PLP
                )

                // Search pages report the lowercased keyword after "search ". For example, "Milk"
                // gives "search milk", and a missing keyword leaves just "search ".
                dataSource?.getProductListType() == ProductListType.Search.typeName -> {
                    val keyword =
                        arguments?.getString("keyword")?.lowercase()
                            .orEmpty()
                    ItemListData(VAL_ITEM_LIST_NAME, "search $keyword")
                }

                else -> {
                    // cart module location id is always PLP
                    val name = if (event == "add to cart") {
                        VAL_ITEM_NORMAL_PLP_LIST_NAME
                    } else {
                        // For other events the select_item_item_list_id argument is used. It falls
                        // back to catUrlName when that argument is null or empty, so the name can
                        // still end up null.
                        arguments?.getString("select_item_item_list_id")
                            .takeUnless { it.isNullOrEmpty() }
                            ?: catUrlName
                    }
                    ItemListData(name)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLocation", e, "Product")
        }
        return null
    }

    /**
     * Sends its signals in this order: a special-product click when the list was opened with
     * select_item_item_list_id "specials", then the item-clicked events labelled SearchResults or
     * ListPageResults by list type, then the plp_select_item Optimizely event.
     */
    fun trackSelectItem(
        product: Product,
        index: Int,
        dataSource: DataSource?,
    ) {
        try {
            val selectItemId =
                dataSource?.getArguments()?.getString("select_item_item_list_id")
            if ("specials" == selectItemId) {
                // The special-product click carries the current homeSpecialABType value under
                // "variation".
                val params = Bundle().apply {
                    putString("variation", homeSpecialABType())
                }
                AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder().asType(
                        AnalyticsEvent.EventType.PLP_SPECIAL_PRODUCT_CLICK
                    ).withBundle(params).build()
                )
            }
            val listPage = if (
                dataSource?.getProductListType() == ProductListType.Search.typeName
            ) {
                "SearchResults"
            } else {
                "ListPageResults"
            }
            postItemClickedEvents(product.pid, listPage)
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName(EVENT_PLP_SELECT_ITEM).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSelectItem", e, "Product")
        }
    }

    /**
     * Reports a product event to DSTrackingUtil with a page number and an in-page position. Both
     * are computed from where the product sits in the currently loaded list.
     */
    fun trackDSEvent(
        context: Context,
        type: DSTrackingType,
        product: Product,
        viewModel: ProductListViewModel,
    ) {
        try {
            // 24 is used as the page size when the view model has no data source or getPageSize
            // returns null.
            val pageSize = viewModel.dataSource?.getPageSize() ?: 24
            val listState = viewModel.plpListState.value
            // A state that is not Success, or a null payload, counts the product as the first
            // item, which gives page 1, position 1.
            val itemPosition =
                if (listState is ViewState.Success<SnapshotStateList<Product>?>) {
                    listState.payload?.indexOfFirst {
                        it.pid == product.pid
                    } ?: 0
                } else 0
            // Both values are 1-based. With page size 24, index 30 gives page 30/24+1 = 2 and
            // position 30%24+1 = 7.
            val pageIndex = itemPosition / pageSize + 1
            val position = itemPosition % pageSize + 1
            // Search pages build the path with the data source title as the kw query value. Other
            // lists append the page number to getTrackingPath.
            val path = if (viewModel.dataSource?.getProductListType() == ProductListType.Search.typeName) {
                "/search?kw=${viewModel.dataSource?.getTitle()}&p=$pageIndex"
            } else {
                "${viewModel.dataSource?.getTrackingPath()}?p=$pageIndex"
            }
            DSTrackingUtil.trackEvent(
                context,
                type,
                product.pid?.toString().orEmpty(),
                pageSize,
                position,
                "1",
                path,
                null
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackDSEvent", e, "Product")
        }
    }

    fun trackSelectRecommendRelatedProduct(
        product: RecommendationRelatedProduct,
        index: Int
    ) {
        try {
            // The ID is read for the browsing-history select type. It is forwarded to
            // ABEventTracker only when it is non-empty and differs from "search browsing history".
            val selectItemID = AnalyticsBundleFactory.getSelectItemID(
                AnalyticsEvent.EventType.ITEM_SELECT_SEARCH_BROWSING_HISTORY
            )
            if (selectItemID.isNotEmpty() && selectItemID != "search browsing history") {
                ABEventTracker.trackSelectItem(selectItemID)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackSelectRecommendRelatedProduct", e, "Product")
        }
    }

    /**
     * Logs a BUTTON_CLICK event carrying both strings under interaction_type and location_detail.
     */
    fun trackButtonClick(
        interactionType: String,
        locationDetail: String,
    ) {
        try {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BUTTON_CLICK)
                    .withBundle(
                        Bundle().apply {
                            putString("interaction_type", interactionType)
                            putString("location_detail", locationDetail)
                        }
                    ).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackButtonClick", e, "Product")
        }
    }

    /**
     * Logs a view-item-list event through ProductService, which is resolved from the Koin root
     * scope at call time. A null products list returns before anything is logged.
     */
    fun trackViewItemList(products: List<Product>?, dataSource: DataSource?) {
        products ?: return
        try {
            // A null location makes !! throw; the outer catch reports it, so no event is logged in
            // that case.
            val data: ItemListData = getLocation(dataSource)!!
            GlobalContext.get().scopeRegistry.rootScope.get<ProductService>().logViewItemList(
                products.map {
                    // A null pid becomes an empty string and a null isSponsored becomes false.
                    ViewItemListProduct(
                        it.pid?.toString().orEmpty(),
                        it.isSponsored ?: false,
                        it.isASProduct,
                        it.engagedSignal?.type
                    )
                },
                data.item_list_name.orEmpty()
            ) { params ->
                try {
                    // logViewItemList calls this with its parameter bundle. The list id is added
                    // only when present, and a failure here is reported under its own name by the
                    // inner try.
                    data.item_list_id?.let { id -> params.putString(VAL_ITEM_LIST_ID, id) }
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException("trackViewItemList\$lambda\$0\$1", e, "Product")
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackViewItemList", e, "Product")
        }
    }

    fun trackImpression() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName(EVENT_PLP_PAGE_IMPRESSION).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackImpression", e, "Product")
        }
    }


    fun trackApplySortAndFilter() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName(EVENT_PLP_APPLY_SORT_AND_FILTER).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackApplySortAndFilter", e, "Product")
        }
    }

    fun trackFilterClick() {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName(EVENT_PLP_FILTER_CLICK).build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackFilterClick", e, "Product")
        }
    }

    /**
     * Sends any named Optimizely event. A null bundle is replaced with an empty one, so the
     * builder always receives a bundle.
     */
    fun trackExperimentEvent(event: String, bundle: Bundle? = null) {
        try {
            AnalyticsUtil.getInstance().logOptimizelyEvent(
                AnalyticsEvent.Builder().asName(event)
                    .withBundle(bundle ?: Bundle())
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("trackExperimentEvent", e, "Product")
        }
    }
}
