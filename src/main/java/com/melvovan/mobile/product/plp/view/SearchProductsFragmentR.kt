/*
 * Shows search results in a product list: it reads the keyword, an optional category and suggested
 * brand or health-topic filters from its arguments, then loads and filters products through
 * productListViewModelLazy, with the search path as plType and the keyword as plUrl. initParams
 * must run before getProductsV3 so that the suggestion filters are already in the view model's
 * request. When products arrive, showPlpProducts logs a result-view event once and saves up to two
 * random product ids under the trimmed keyword in PreferenceManager. getKeyword decides which
 * keyword filtering, logging and saving use: mOriginalKeyword when it is non-empty, else mKeyword.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.core.text.HtmlCompat
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.optimizely.isAndroidNewCategoriesHierarchyOnSerp
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlogs
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.core.models.legacy.ProductModelInterface
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.service.prepay.model.Module
import java.util.Random

class SearchProductsFragmentR : ProductListFragmentR() {
    /**
     * Fixed search path; it is the plType for loading and filtering, the filters path and the
     * prefix of the blog reopen flag.
     */
    private val mCatPath: String = Constants.CatalogV3Path.SEARCH.urlName
    var mKeyword: String? = null
    private var header: View? = null
    private var mCategoryId: String? = null
    private var mCategoryName: String? = null
    /**
     * Set on the first non-null-keyword result and never cleared here, so the result-view event
     * fires at most once per fragment instance.
     */
    private var logFlag = false
    /**
     * When non-empty, this overrides mKeyword in getKeyword, but the first load and the share link
     * still use mKeyword.
     */
    var mOriginalKeyword: String? = null
    var isMatchedProduct = false

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            // Passing mKeyword as the default keeps the current keyword when the bundle has no
            // "keyword" entry.
            mKeyword = it.getString("keyword", mKeyword)
            mCategoryId = it.getString("catID", null)
            mCategoryName = it.getString("catName", null)

            val brandCode = it.getString("Key_Suggestions_BrandCode")
            // The safe call skips the block when there is no suggested brand name; otherwise the
            // selected brands are replaced by this one brand.
            it.getString("Key_Suggestions_BrandName")?.ifAllNotNull(brandCode) {
                brandName, brandCode ->
                mSortFilterModel.selectedBrandList = mutableSetOf(
                        SelectedSortFilterItem.Brand(
                            id = brandCode,
                            name = brandName,
                        ),
                    )
                // If the converter returns null, the previous request is kept unchanged.
                productListViewModelLazy.value.productListRequest =
                    PLBeanConverter.convertSortFilterModel(mSortFilterModel) ?: productListViewModelLazy.value.productListRequest
            }
            // Bundle.getInt returns 0 for a missing key, so the id string is "0" rather than null;
            // the health name decides whether this filter is applied.
            it.getInt("Key_Suggestions_HealthId").toString().ifAllNotNull(
                it.getString("Key_Suggestions_HealthName"),
            ) { healthId, healthName ->
                mSortFilterModel.selectedHealthTopicsList = mutableSetOf(
                        SelectedSortFilterItem.HealthTopics(
                            id = healthId,
                            name = healthName,
                        ),
                    )
                productListViewModelLazy.value.productListRequest =
                    PLBeanConverter.convertSortFilterModel(mSortFilterModel) ?: productListViewModelLazy.value.productListRequest
            }
            shareLink =
                "${Paths.getMobileWebUrl()}/search?${
                    NonBusinessUtils.encodeString(
                        "kw=" + mKeyword,
                    )
                }"
            (activity as BaseProductListActivityR).setSearchData(
                SearchWithinView.PillData(mCategoryId != null, mCategoryName),
            )
            (activity as BaseProductListActivityR).setSearchData2(
                SearchWithinView.PillData(mCategoryId != null, mKeyword),
            )
            // A screen-view event is logged each time initParams receives a non-null bundle.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.SCREEN_VIEW,
                ).withBundle(AnalyticsBundleFactory.getSearchResultScreenParams()).build(),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the options menu is requested from the start.
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
    }

    override fun addHeaderView(savedInstanceState: Bundle?) {
        addWishListSearchHeader()
    }

    override fun getHeaderView(): View? {
        return header
    }

    private fun addWishListSearchHeader() {
        // One header view, inflated without a parent, is added to both the linear and the grid
        // adapter.
        header = layoutInflater.inflate(R.layout.wishlist_entrance_layout, null)
        mLinearAdapter.addHeaderView(header)
        mGridAdapter.addHeaderView(header)
    }

    override fun setPeekabooMenuText(text: String?) {
        // The passed text is ignored; the title is always the current mKeyword.
        setListTitleText(mKeyword)
    }

    override fun next() {
        // Paging reloads through getProductsV3, which passes the same request and keyword again.
        getProductsV3()
    }

    override fun getModule(): Module {
        return Module.SearchPage
    }

    override fun getProductsV3() {
        with(productListViewModelLazy.value) {
            // With a category, the request is copied with categoryIds replaced by that single id.
            mCategoryId?.let {
                productListRequest =
                    productListRequest.copy(
                        categoryIds = listOf(it),
                    )
            }
            getAggregatedProductsByType(
                plType = mCatPath,
                plUrl = mKeyword,
            )
        }
    }

    override fun filterProductsV3() {
        mSortFilterModel?.let {
            // The `?: return` leaves filterProductsV3 entirely, so nothing is filtered when
            // getKeyword is null; unlike loading, this uses getKeyword.
            productListViewModelLazy.value.filterAggregatedProductsByType(
                plType = mCatPath,
                plUrl = getKeyword() ?: return,
                pLFilterRequest =
                    PLBeanConverter.convertSortFilterModel(it),
            )
        }
    }

    override fun showPlpProducts(
        products: List<ProductModelInterface>?,
        plpBlogs: PlpBlogs?,
    ) {
        getKeyword()?.let {
            if (!logFlag) {
                logFlag = true
                logSimpleEvent(
                    AnalyticsEvent.EventType.VIEW_SEARCH_RESULTVIEW_SEARCH_RESULT,
                    AnalyticsBundleFactory.getViewSearchResultsEventParams(
                        it,
                        productListViewModelLazy.value.totalPage,
                    ),
                )
            }
        }
        // The parent shows the list first; the random products are saved afterwards.
        super.showPlpProducts(products, plpBlogs)
        showSearchProductList(products)
    }

    override fun updateDisplayName(displayName: String?) {
        displayName?.let {
            // HTML is stripped from the name, so "A &amp; B" becomes "A & B".
            updateSearchDataDisplayName(HtmlCompat.fromHtml(it, 0).toString())
        }
    }

    private fun getKeyword(): String? {
        // A null or empty mOriginalKeyword falls back to mKeyword.
        return if (TextUtils.isEmpty(mOriginalKeyword)) mKeyword else mOriginalKeyword
    }

    private fun showSearchProductList(productList: List<ProductModelInterface>?) {
        if (!isAdded || productList == null) {
            return
        }
        var keyword = getKeyword() ?: return
        // Keywords containing ";;", "//" or "::" are never saved as a last search.
        if (keyword.contains(";;") || keyword.contains("//") || keyword.contains("::")) {
            return
        }
        val productListPid = mutableListOf<String>()
        val random = Random()
        var last = 0
        // At least two items are needed, or the do-while could never find an index that differs
        // from last. Picks come from mProductList, not the productList argument. Since last starts
        // at 0, with two items the picks are always 1 and then 0.
        if (mProductList.size >= 2) {
            // Remember two random products, never the same index twice in a row
            for (i in 0..1) {
                var next: Int
                do {
                    next = random.nextInt(mProductList.size)
                } while (next == last)
                last = next
                // Products without a pid are skipped, so zero to two ids are saved.
                mProductList[last].pid?.let {
                    productListPid.add(it)
                }
            }
            // Trims all characters up to and including space from both ends.
            keyword = keyword.trim { it <= ' ' }
            // Saves the list even when it is empty.
            PreferenceManager.setLastSearchProducts(keyword, productListPid)
        }
    }

    override fun getFiltersPath(): String {
        return mCatPath
    }

    override fun getFiltersName(): String {
        // Null keyword gives an empty filters name.
        return mKeyword ?: ""
    }

    override fun getBlogReopenFlag(): String {
        // The reopen flag is the search path followed by "_reopen".
        return "${mCatPath}_reopen"
    }

    override fun getSearchWithinKeyWord(): String? {
        // Returns an empty string, never null, when there is no keyword.
        return getKeyword() ?: ""
    }

    override fun getCategory(): String? {
        // Returns an empty string, never null, when there is no category name.
        return mCategoryName ?: ""
    }

    override fun shouldShowTitle(): Boolean {
        return false
    }

    override fun sendEvent(shareLink: String): Pair<String, String> {
        // Links containing "/search" log a share-widget event and return (location_detail,
        // content_type); any other link is handled by the parent.
        return if (shareLink.contains("/search")) {
            val bundleData = Bundle()
            bundleData.putString("content_type", "search result")
            bundleData.putString("location_detail", "search global navigation")
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(
                    AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET,
                ).withBundle(bundleData).build(),
            )
            Pair("search global navigation", "search result")
        } else {
            super.sendEvent(shareLink)
        }
    }

    override fun isNewCategoriesFilterHierarchy(): Boolean {
        return isAndroidNewCategoriesHierarchyOnSerp()
    }

    override fun getABTrackingKey(action: String?): String {
        // Maps the three known actions to search-specific tracking keys; null or any other action
        // gives an empty string.
        return when (action) {
            "ACTION_APPLY_FILTER" -> "search_filter_applied"
            "ACTION_ADD_TO_CART" -> "search_add_to_cart"
            "ACTION_SELECT_ITEM" -> "search_select_item"
            else -> ""
        }
    }
}
