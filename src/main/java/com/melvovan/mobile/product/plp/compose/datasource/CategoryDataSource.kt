/*
 * Supplies the product-list screen with the data for one category page, whose category path and
 * URL name are read from the arguments bundle. Load and Refresh reset paging and fetch through the
 * base data source, and Load also fetches the brands-of-the-week banner. LoadMore is gated by the
 * pagination state and an isLoading flag that onComplete clears. On the first page, the fetched
 * products or cards get in-grid banners and then an inline banner and a blog carousel, at
 * positions chosen by computeInsertions. Most methods catch exceptions, report them to
 * HandleExceptionUtils, and return null, false or their input.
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
import com.melvovan.mobile.commons.utils.TimeUtils
import com.melvovan.mobile.commons.utils.legacy.ifAllNotNull
import com.melvovan.mobile.commons.utils.legacy.isAndroidEnableFacetSearchEnhancement
import com.melvovan.mobile.commons.utils.legacy.isPlpBlogCarouselEnabled
import com.melvovan.mobile.commons.utils.optimizely.isAndroidNewCategoriesHierarchyOnC
import com.melvovan.mobile.content.plp.model.Product
import com.melvovan.mobile.content.plp.model.banner.Banners
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.plp.compose.ProductListViewModel
import com.melvovan.mobile.product.plp.compose.model.BrandsOfWeekData
import com.melvovan.mobile.product.plp.compose.model.PlpBlogModel
import com.melvovan.mobile.product.plp.v2.card.model.PlpCardListItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.koin.core.context.GlobalContext

import timber.log.Timber

/**
 * Builds on ProductListDataSource, which does the fetching and paging; this class adds what is
 * specific to a category page. It is open so that subclasses can override loadBanner.
 */
open class CategoryDataSource(arguments: Bundle?, deeplink: Uri?, viewModel: ProductListViewModel) :
    ProductListDataSource(viewModel, arguments, deeplink) {

    /**
     * Set to true just before a LoadMore request and cleared in onComplete, so at most one
     * next-page request is in flight from this class at a time.
     */
    private var isLoading = false

    /**
     * An empty string when the bundle or the key is missing, so the category name is never null.
     */
    val catUrlName: String = arguments?.getString("catUrlName") ?: ""

    /**
     * Any "healthtopic" in the path is replaced, ignoring case, by the CATEGORY url name, so
     * health-topic links resolve as ordinary categories; a missing value becomes an empty string.
     */
    val catPath: String = arguments?.getString("catPath")
        ?.replace("healthtopic", Constants.CatalogV3Path.CATEGORY.urlName, true) ?: ""

    val categoryId: String? = arguments?.getString("categoryId")

    /**
     * Holds the brands-of-the-week subscription so that onCleared can dispose of it.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * super.load runs first, then the branch for the load state; any exception thrown outside the
     * inner try blocks is reported under "load".
     */
    override fun load(loadState: LoadState) {
        try {
            super.load(loadState)
            when (loadState) {
                LoadState.Load -> {
                    // Paging starts over before the first-page request.
                    resetPage()
                    ifAllNotNull(catPath, catUrlName) { plpType, plpUrl ->
                        try {
                            getDataSource(LoadState.Load, plpType, plpUrl)
                            loadBanner(plpType, plpUrl)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("load\$lambda\$0",
                                e,
                                "Product")
                        }
                    }
                }

                LoadState.Refresh -> {
                    // A refresh also restarts paging, but it skips loadBanner, so the
                    // brands-of-the-week request is not repeated.
                    resetPage()
                    ifAllNotNull(catPath, catUrlName) { plpType, plpUrl ->
                        try {
                            getDataSource(LoadState.Refresh, plpType, plpUrl)
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("load\$lambda\$1",
                                e,
                                "Product")
                        }
                    }
                }

                LoadState.LoadMore -> {
                    ifAllNotNull(catPath, catUrlName) { plpType, plpUrl ->
                        try {
                            // Skipped when there is no next page or a page request is still
                            // pending; the flag is set before the request so that a second call is
                            // ignored.
                            if (getPagination().hasNextPage && !isLoading) {
                                isLoading = true
                                getDataSource(LoadState.LoadMore, plpType, plpUrl)
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("load\$lambda\$2",
                                e,
                                "Product")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("load", e, "Product")
        }
    }

    override fun getTitle(): String? {
        try {
            // The brands-of-the-week page shows a fixed string resource, resolved through the
            // Koin-provided Application; other pages use the base title.
            return if (isBrandsOfWeek()) {
                GlobalContext.get().get<Application>().getString(R.string.ids_lbl_brands_of_week)
            } else super.getTitle()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitle", e, "Product")
            return null
        }
    }

    override fun getShareLink(): String? {
        try {
            // For example, if catPath resolves through getByUrlPath to a share name of "c" and
            // catUrlName is "vitamins", the link is the mobile web URL followed by "/c/vitamins".
            return "${Paths.getMobileWebUrl()}/${Constants.CatalogV3Path.getByUrlPath(catPath).shareName}/$catUrlName"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getShareLink", e, "Product")
            return null
        }
    }

    override fun getTrackingPath(): String? {
        try {
            // Same path as the share link, but without the host.
            return "/${Constants.CatalogV3Path.getByUrlPath(catPath).shareName}/$catUrlName"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrackingPath", e, "Product")
            return null
        }
    }

    override fun getFilterPath(): String? {
        try {
            return catPath
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterPath", e, "Product")
            return null
        }
    }

    override fun getFilterName(): String? {
        try {
            return catUrlName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFilterName", e, "Product")
            return null
        }
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    override fun initRequestBody() {
        try {
            super.initRequestBody()
            (if (getKeyword().isNotNullOrBlank()) getKeyword() else getDeeplink()?.getQueryParameter("kw"))?.let { keyword ->
                if (keyword.isNotNullOrBlank()) {
                    // Replaces any earlier search-within keywords with this single keyword.
                    getViewModel().sortFilterModel.searchWithinKeyWord = mutableSetOf(SelectedSortFilterItem.SearchWithinKeyWord(keyword))
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initRequestBody", e, "Product")
        }
    }

    override fun isNewCategoriesFilterHierarchy(): Boolean {
        return try {
            // Only the "supplements" category, trimmed and compared ignoring case, is decided by
            // this flag; all others defer to the base class.
            if ("supplements".equalsIgnoreCase(catUrlName.trim())) {
                isAndroidNewCategoriesHierarchyOnC()
            } else {
                super.isNewCategoriesFilterHierarchy()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isNewCategoriesFilterHierarchy",
                e,
                "Product")
            false
        }
    }

    override fun onGeneralDataFetchedSuccess(loadState: LoadState, aggregateProductList: AggregateProductList?) {
        try {
            var result = aggregateProductList
            if (loadState == LoadState.Load || loadState == LoadState.Refresh) {
                if (Constants.CatalogV3Path.SPECIALTY.urlName == catPath) {
                    result = result?.copy(categories = result.categories)
                }
            }
            super.onGeneralDataFetchedSuccess(loadState, result)
            // The title is read from the list as it arrived, not from result.
            val displayName = aggregateProductList?.displayName
            if ((loadState == LoadState.Load || loadState == LoadState.Refresh)
                && !isBrandsOfWeek()
                && displayName.isNotNullOrBlank()
            ) {
                getViewModel().setViewState(title = displayName)
                // When facet search enhancement is on, the top bar gets no content; otherwise it
                // gets getTitle.
                getViewModel().setTopBarState(content = if (!isAndroidEnableFacetSearchEnhancement()) {
                    getTitle()
                } else null)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onGeneralDataFetchedSuccess",
                e,
                "Product")
        }
    }

    override fun onComplete(loadState: LoadState) {
        try {
            super.onComplete(loadState)
            // Cleared after the base completion handling, so the next LoadMore can start.
            isLoading = false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e, "Product")
        }
    }

    override fun decorateProductList(isFirstPage: Boolean, aggregateProductList: AggregateProductList?, products: List<Product>): List<Product> {
        try {
            // A null result from the helper means the products are used unchanged.
            val decorateProductList = InGridBannerInsertHelper.insertInGridBannersV1(
                isFirstPage = isFirstPage,
                products = products,
                inGridBanners = aggregateProductList?.inGridBanners,
                pagination = getPagination(),
            ) ?: products
            // Later pages get only in-grid banners; the inline banner and the blog are placed on
            // the first page only.
            if (!isFirstPage) {
                return super.decorateProductList(isFirstPage, aggregateProductList, decorateProductList)
            }
            // Only products whose productId is above 0 are counted, and a null id counts as 0.
            val productCardCount = products.count {
                (it.productId ?: 0) > 0
            }
            val insertions = computeInsertions(productCardCount, aggregateProductList) ?: return decorateProductList
            // Indices refer to the decorated list, which may already hold in-grid banners. The
            // banner goes in first, so the blog index already allows for it. For example, with 6
            // entries the banner goes at 3 (size 7) and the blog at 6.
            return decorateProductList.toMutableList().apply {
                // The index is capped at the list size, so adding at the end is the most that can
                // happen.
                insertions.bannerIndex?.let { idx ->
                    this.add(
                        idx.coerceAtMost(size),
                        Product(productId = -103, adBannerData = insertions.banners),
                    )
                }
                insertions.blogIndex?.let { idx ->
                    val index = idx.coerceAtMost(size)
                    // PlpBlogModel receives the index actually used after capping.
                    this.add(
                        index,
                        Product(
                            productId = -101,
                            plpBlog = PlpBlogModel(index, insertions.plpBlogs!!, getBlogFlag()),
                        ),
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("decorateProductList",
                e,
                "Product")
            return products
        }
    }

    override fun decorateCardList(isFirstPage: Boolean, aggregateProductList: AggregateProductList?, cards: List<PlpCardListItem.Card>): List<PlpCardListItem> {
        try {
            val decorateProductList = InGridBannerInsertHelper.insertInGridBannersV2(
                isFirstPage = isFirstPage,
                cards = cards,
                inGridBanners = aggregateProductList?.inGridBanners,
                pagination = getPagination(),
            ) ?: cards
            // Later pages are returned without going through the base decoration, unlike
            // decorateProductList.
            if (!isFirstPage) {
                return decorateProductList
            }
            // Every card counts here, while the product path counts only entries with positive
            // ids.
            val productCardCount = cards.size
            val insertions = computeInsertions(productCardCount, aggregateProductList) ?: return decorateProductList
            return decorateProductList.toMutableList().apply {
                insertions.bannerIndex?.let { idx ->
                    this.add(
                        idx.coerceAtMost(size),
                        PlpCardListItem.Banner(insertions.banners!!),
                    )
                }
                insertions.blogIndex?.let { idx ->
                    val index = idx.coerceAtMost(size)
                    this.add(
                        index,
                        PlpCardListItem.Blog(PlpBlogModel(index, insertions.plpBlogs!!, getBlogFlag())),
                    )
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("decorateCardList",
                e,
                "Product")
            return cards
        }
    }

    /** Positions and content of the inline banner and the blog carousel inserted into the first page. */
    private data class Insertions(
        val bannerIndex: Int?,
        val banners: Banners?,
        val blogIndex: Int?,
        val plpBlogs: List<PlpBlog>?,
    )

    /**
     * Chooses where the inline banner and the blog go on the first page, or returns null when
     * nothing is to be inserted.
     */
    private fun computeInsertions(
        productCardCount: Int,
        aggregateProductList: AggregateProductList?,
    ): Insertions? {
        /**
         * Fewer than 3 product cards means no insertions at all.
         */
        if (productCardCount < 3) {
            return null
        }
        return try {

            // An inline banner block whose list is null or empty is treated as absent.
            val banners = aggregateProductList?.inlineBanners?.takeIf {
                !it.list.isNullOrEmpty()
            }
            // The banner goes at index 3 only if banners exist.
            val bannersPosition = 3.takeIf { banners != null }
            // The blogs are kept only with at least 5 product cards, the carousel flag on, and the
            // 7-day period check on this page's blog flag passing; null entries are dropped.
            val results = aggregateProductList?.blog?.blogList?.mapNotNull { it }.takeIf {
                productCardCount >= 5
                        && isPlpBlogCarouselEnabled()
                        && TimeUtils.isOutOfPeriodByDay(getBlogFlag(), 7L)
            }
            // Worked case: with a banner and blogs, the banner is at 3 and the blog at 6; with
            // blogs alone, the blog is at 5.
            val blogPosition = when {
                results.isNullOrEmpty() -> null
                else -> (if (banners != null) 1 else 0) + 5 // shifted by one when a banner is inserted before it
            }
            // With neither insertion, callers fall back to the list they already decorated.
            if (bannersPosition == null && blogPosition == null) {
                null
            } else {
                Insertions(
                    bannerIndex = bannersPosition,
                    banners = banners,
                    blogIndex = blogPosition,
                    plpBlogs = results,
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("computeInsertions",
                e,
                "Product")
            null
        }
    }

    /**
     * In this class, only the brands-of-the-week page starts an extra request; plpType and plpUrl
     * are passed for overriding classes.
     */
    protected open fun loadBanner(plpType: String, plpUrl: String) {
        try {
            if (isBrandsOfWeek()) {
                getBrandsOfTheWeek()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("loadBanner", e, "Product")
        }
    }

    private fun getBrandsOfTheWeek() {
        // Added to compositeDisposable so the subscription is disposed in onCleared. Errors are
        // logged and the banner is skipped.
        compositeDisposable.add(getApiService().catalogV3Api.getBrandsOfTheWeek()
            .subscribeOn(Schedulers.io())
            .subscribe({ brandsOfTheWeek ->
                getViewModel().setViewState(brandsOfWeekData = BrandsOfWeekData(getViewModel().sortFilterModel,
                    brandsOfTheWeek.list?.mapNotNull { it.convertNewBrands() },
                    brandsOfTheWeek))
                Timber.tag("PRODUCT_LIST_TAG").d("$this getBrandsOfTheWeek success")
            }, { e ->
                Timber.tag("PRODUCT_LIST_TAG").e(e, "$this getBrandsOfTheWeek failed")
            }))
    }

    /**
     * Whether this listing is the brands-of-the-week page.
     */
    private fun isBrandsOfWeek(): Boolean {
        // The match is exact apart from case, with no trimming, unlike the supplements check.
        return try {
            "brands-of-the-week".equalsIgnoreCase(catUrlName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isBrandsOfWeek", e, "Product")
            false
        }
    }

    /**
     * A per-category key such as "category/vitamins_reopen" for catPath "category" and catUrlName
     * "vitamins". It is used by the 7-day blog check and passed to PlpBlogModel.
     */
    private fun getBlogFlag() = "$catPath/${catUrlName}_reopen"
}
