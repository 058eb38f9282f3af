/*
 * Runs a product listing screen for one category or brand page, identified by a category path, URL
 * name and id read from the fragment arguments. initParams must run first, because those values
 * feed the tracking path, share link, screen name, filter path and name, and every request sent to
 * the shared product list view model. Loading asks the view model for banner info and aggregated
 * products, and filtering sends the current sort/filter model. When aggregated data arrives,
 * showVisualFilters updates the host activity's title, its brands-of-the-week promo strip and its
 * category chips. Nearly every method catches exceptions, passes them to handleException, and
 * returns null, false or an empty value.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import android.util.Pair
import android.view.View

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.isAndroidNewCategoriesHierarchyOnC
import com.melvovan.mobile.content.plp.model.banner.aggregate.AggregateProductList
import com.melvovan.mobile.content.plp.model.banner.aggregate.AllCategory
import com.melvovan.mobile.content.plp.model.banner.aggregate.TopCategory
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.product.R
import com.melvovan.mobile.product.catalog.productlistv2.SelectedSortFilterItem
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.network.request.ProductListRequestForm
import com.melvovan.mobile.product.plp.helper.BaseProductListActivityRHelper
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.track.ScreenViewData

class CategoryProductsFragmentR : ProductListFragmentR() {

    /**
     * Category path from the "catPath" argument; it stays null until initParams finds that key.
     */
    private var mCatPath: String? = null
    private var mCatUrlName: String? = null
    /**
     * Category id from "categoryId"; screen names use it first and fall back to the URL name when
     * it is null.
     */
    private var mCatId: String? = null

    /**
     * Derived by isBrand(bundle). It decides brand tracking, loading of the brand banner, the
     * screen name and the share event labels.
     */
    private var isBrand = false
    private var isCatBrand = false

    /**
     * Inflated once in addWishListSearchHeader and given to both the linear and grid adapters; it
     * is null until addHeaderView runs.
     */
    private var header: View? = null

    override fun initParams(bundle: Bundle?) {
        try {
            bundle?.let {
                // getString with the current value as default keeps earlier values when a key is
                // absent from the bundle.
                mCatUrlName = it.getString("catUrlName", mCatUrlName)
                mCatPath = it.getString("catPath", mCatPath)
                mCatId = it.getString("categoryId", mCatId)
                isCatBrand = it.getBoolean("isCategoryBrand", false)
                // Must run after mCatUrlName is read, because isBrand checks it for
                // "melvovan-brands".
                isBrand = isBrand(it)
                // Maps the category path to its catalog V3 share name. For example, share name X
                // and URL name "supplements" give the tracking path "/X/supplements".
                val catV3Path = Constants.CatalogV3Path.getByUrlPath(mCatPath).shareName
                trackingPath = "/$catV3Path/${mCatUrlName}"
                shareLink = Paths.getMobileWebUrl() + trackingPath

                // Brand pages log a click event and, only when the config enables it, request the
                // brand banner by URL name.
                if (isBrand) {
                    sendEvent()
                    if (Configs.enablePLPBrandBanner()) {
                        productListViewModelLazy.value.getBrandBanner(mCatUrlName)
                    }
                }
            }
        } catch (e: Exception) {
            handleException("initParams", e)
        }

    }

    private fun sendEvent() {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.BRAND_PLP_CLICK).build()
            )
        } catch (e: Exception) {
            handleException("sendEvent", e)
        }
    }

    /**
     * A page counts as a brand page if the URL name is "melvovan-brands" or either the "isBrand" or
     * "isCategoryBrand" flag is true. A null bundle leaves only the URL name check.
     */
    private fun isBrand(bundle: Bundle?): Boolean {
        return try {
            (mCatUrlName == "melvovan-brands" || bundle?.getBoolean("isBrand", false) == true || bundle?.getBoolean("isCategoryBrand", false) == true)
        } catch (e: Exception) {
            handleException("isBrand", e)
            false
        }
    }

    /**
     * Adds a screen name to the base data, or returns null when the base has none. Brand with null
     * id and URL name "supplements" gives "plp_brand_supplements"; non-brand with path "c" and id
     * "123" gives "plp_c_123". A null path appends the text "null".
     */
    override fun getScreenViewData(): ScreenViewData? {
        try {
            return super.getScreenViewData()?.also { screenViewData ->
                val screenName = StringBuilder()
                if (isBrand) {
                    screenName.append("plp_brand_")
                    screenName.append(mCatId ?: mCatUrlName)
                } else {
                    screenName.append("plp_")
                    screenName.append(mCatPath)
                    screenName.append("_")
                    screenName.append(mCatId ?: mCatUrlName)
                }
                screenViewData.screenName = screenName.toString()
            }
        } catch (e: Exception) {
            handleException("getScreenViewData", e)
        }
        return null
    }

    override fun next() {
        try {
            // Paging sends the same aggregated request as the first load, without the banner call.
            productListViewModelLazy.value.getAggregatedProductsByType(mCatPath, mCatUrlName, null)
        } catch (e: Exception) {
            handleException("next", e)
        }
    }

    override fun initDefaultPLPRequest(productListRequest: ProductListRequestForm?): ProductListRequestForm? {
        try {
            // An explicit removed-keyword value wins over the "kw" query parameter of the
            // launching intent's data URI.
            val keywords = mKeywordRemove ?: requireActivity().intent.data?.getQueryParameter("kw")
            return if (keywords.isNullOrEmpty()) {
                super.initDefaultPLPRequest(productListRequest)
            } else {
                // Only the keyword is replaced; all other fields keep their current values
                (productListRequest ?: ProductListRequestForm.empty())
                    ?.copy(rawKeyword = keywords)
            }
        } catch (e: Exception) {
            handleException("initDefaultPLPRequest", e)
        }
        return null
    }

    /**
     * A null path becomes "", so callers get a non-null value unless an exception occurs.
     */
    override fun getFiltersPath(): String? {
        try {
            return mCatPath ?: ""
        } catch (e: Exception) {
            handleException("getFiltersPath", e)
        }
        return null
    }

    public override fun getFiltersName(): String? {
        try {
            return mCatUrlName ?: ""
        } catch (e: Exception) {
            handleException("getFiltersName", e)
        }
        return null
    }

    /**
     * Requests the category banner first and then the aggregated product list, both for the same
     * path and URL name.
     */
    override fun getProductsV3() {
        try {
            productListViewModelLazy.value.getCategoryBannerInfo(
                mCatPath,
                mCatUrlName,
                null
            )
            productListViewModelLazy.value.getAggregatedProductsByType(mCatPath, mCatUrlName, null)
        } catch (e: Exception) {
            handleException("getProductsV3", e)
        }
    }

    override fun showVisualFilters(aggregateProductList: AggregateProductList?) {
        try {
            super.showVisualFilters(aggregateProductList)
            val displayName = aggregateProductList?.displayName
            // The size of the first canonical path list, not a path. The chips are shown in their
            // two-level mode only when it equals 2.
            val canonicalPath = aggregateProductList?.canonicalPaths?.firstOrNull()?.size
            // Brands-of-the-week pages keep their own title; shouldShowTitle uses the same check.
            if (filtersName != "brands-of-the-week") {
                (activity as? BaseProductListActivityR)?.showTitlePLP(displayName)
            }

            // The promo strip is shown only when the discount banner is flagged as a
            // brands-of-the-week promo. Otherwise it is hidden, and a null banner leaves its
            // visibility unchanged.
            aggregateProductList?.let { aggregateProductList ->
                aggregateProductList.discountBanner?.let { discountBanner ->
                    if (discountBanner.isBrandsOfTheWeekPromo == true) {
                        (activity as? BaseProductListActivityR)?.visualFilterView?.setVisualFilterRecyclerViewPadding()
                        (activity as? BaseProductListActivityR)?.plpBowView?.visibility =
                            View.VISIBLE

                        // The banner URL is relative and is prefixed with the catalog V3 API
                        // domain before it is parsed into an intent. If no intent comes back,
                        // nothing starts.
                        discountBanner.url?.let { url ->
                            (activity as? BaseProductListActivityR)?.bowTextView?.setOnClickListener {
                                try {
                                    (activity as? BaseProductListActivityR)?.productService?.parseUrl2Intent(
                                        requireContext(),
                                        PreferenceManager.getInstance().catalogV3ApiDomain + url
                                    )?.let { startActivity(it) }
                                } catch (e: Exception) {
                                    handleException("showVisualFilters\$lambda\$8\$lambda\$5\$lambda\$4", e)
                                }
                            }
                        }


                        discountBanner.countDownLabel?.let {
                            (activity as? BaseProductListActivityR)?.restTimeView?.text = it
                        }

                        discountBanner.discountMessage?.let {
                            (activity as? BaseProductListActivityR)?.bowTitleView?.text = it
                        }
                    } else {
                        (activity as? BaseProductListActivityR)?.plpBowView?.visibility =
                            View.GONE
                    }
                }
            }

            // The chip list is the model's allCategories when present. Otherwise it is categories,
            // or topCategories when categories is null, converted field by field into AllCategory.
            val allCategories = aggregateProductList?.categories ?: aggregateProductList?.topCategories
            var topCategories = aggregateProductList?.allCategories ?: allCategories?.map { AllCategory(id = it.categoryId, count =  it.count, displayName = it.displayName, url = it.url) }

            updateSearchDataDisplayName(displayName)
            (activity as? BaseProductListActivityR)?.let { productActivity ->
                productActivity.visualFilterView?.show(
                    canonicalPath == 2,
                    categories = topCategories,
                    itemClickListener = { item ->
                        try {
                            handleIntent(item.url, requireActivity())
                        } catch (e: Exception) {
                            handleException("invoke", e)
                        }
                    },
                    navigateToSubcategories = {
                        try {
                            // Copies the chip list into a new ArrayList for the intent; a null
                            // list becomes empty.
                            BaseProductListActivityRHelper.getSearchSubcategoriesIntent(
                                context = requireActivity(),
                                title = mListTitleText,
                                catPath = mCatPath,
                                catUrlName = mCatUrlName,
                                allCategories = ArrayList<AllCategory>().apply { this.addAll(topCategories ?: ArrayList()) }
                            )?.let { startActivity(it) };
                        } catch (e: Exception) {
                            handleException("invoke", e)
                        }
                    }
                )
            }
        } catch (e: Exception) {
            handleException("showVisualFilters", e)
        }
    }

    /**
     * Left empty on purpose, so this screen shows no top categories here; its category chips come
     * only from showVisualFilters.
     */
    override fun showTopCategories(topCategories: List<TopCategory>?, parentName: String?) {}

    override fun filterProductsV3() {
        try {
            // With no sort/filter model, no filter request is sent.
            mSortFilterModel?.let {
                val productListRequest = PLBeanConverter.convertSortFilterModel(it)
                productListViewModelLazy.value.filterAggregatedProductsByType(
                    mCatPath,
                    mCatUrlName,
                    null,
                    productListRequest
                )
            }
        } catch (e: Exception) {
            handleException("filterProductsV3", e)
        }
    }

    // Returns the id of the last keyword in iteration order
    private fun getLatestKeyword(list: Set<SelectedSortFilterItem.SearchWithinKeyWord>): String? {
        try {
            var keyword: SelectedSortFilterItem.SearchWithinKeyWord? = null
            // An empty set leaves keyword null, so the result is null, which
            // getSearchWithinKeyWord turns into "".
            for (searchWithinKeyword in list) {
                keyword = searchWithinKeyword
            }
            return keyword?.id
        } catch (e: Exception) {
            handleException("getLatestKeyword", e)
        }
        return null
    }

    override fun getBlogReopenFlag(): String? {
        // For example, path "c" and URL name "supplements" give "c_supplements_reopen"; a null
        // field appears as "null".
        return try {
            "$mCatPath" + "_" + "${mCatUrlName}_reopen"
        } catch (e: Exception) {
            handleException("getBlogReopenFlag", e)
            null
        }
    }

    override fun updateDisplayName(data: String?) {
        try {
            // Also pushes the name into the host activity's search pill. The cast here is not a
            // safe cast, so a different host ends up in the catch block.
            super.updateDisplayName(data);
            (activity as BaseProductListActivityR).setSearchData(SearchWithinView.PillData(true, data))
        } catch (e: Exception) {
            handleException("updateDisplayName", e)
        }
    }

    override fun addHeaderView(savedInstanceState: Bundle?) {
        try {
            addWishListSearchHeader()
        } catch (e: Exception) {
            handleException("addHeaderView", e)
        }
    }

    override fun getHeaderView(): View? {
        try {
            return this.header
        } catch (e: Exception) {
            handleException("getHeaderView", e)
        }
        return null
    }

    /**
     * The header is inflated without a parent and the same view is added to both the linear and
     * grid adapters.
     */
    private fun addWishListSearchHeader() {
        try {
            header = layoutInflater.inflate(R.layout.wishlist_entrance_layout, null)
            mLinearAdapter.addHeaderView(header)
            mGridAdapter.addHeaderView(header)
        } catch (e: Exception) {
            handleException("addWishListSearchHeader", e)
        }
    }

    override fun getSearchWithinKeyWord(): String? {
        try {
            // A null keyword set or an empty set yields "" rather than null.
            return mSortFilterModel.searchWithinKeyWord?.let { getLatestKeyword(it) }
                ?: ""
        } catch (e: Exception) {
            handleException("getSearchWithinKeyWord", e)
        }
        return null
    }

    override fun getCategory(): String? {
        try {
            return mCatUrlName ?: ""
        } catch (e: Exception) {
            handleException("getCategory", e)
        }
        return null
    }

    /**
     * A link containing ".com/hs/" is labelled as a specialty store, even on brand pages.
     * Non-brand pages without it are handled by the base class. For a brand link, content_type
     * "brand" and location_detail "plp global navigation" are logged, and the Pair is returned as
     * (location, content type).
     */
    override fun sendEvent(shareLink: String): Pair<String, String>? {
        try {
            var from = ""
            var to = ""
            if (shareLink.contains(".com/hs/")) {
                from = "specialty store"
                to = "hs plp global navigation"
            } else if (isBrand) {
                from = "brand"
                to = "plp global navigation"
            } else {
                return super.sendEvent(shareLink)
            }

            AnalyticsUtil.getInstance()
                .logEvent(
                    AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                        .withBundle(Bundle().also {
                            it.putString("content_type", from)
                            it.putString("location_detail", to)
                        }).build()
                )
            return Pair(to, from)
        } catch (e: Exception) {
            handleException("sendEvent", e)
        }
        return null
    }

    override fun shouldShowTitle(): Boolean? {
        try {
            return filtersName != "brands-of-the-week"
        } catch (e: Exception) {
            handleException("shouldShowTitle", e)
        }
        return null
    }

    override fun isNewCategoriesFilterHierarchy(): Boolean {
        return try {
            // The match ignores case after trimming, so " Supplements " also takes the experiment
            // flag; all other categories use the base behaviour.
            if ("supplements".equalsIgnoreCase(mCatUrlName?.trim())) {
                isAndroidNewCategoriesHierarchyOnC()
            } else {
                return super.isNewCategoriesFilterHierarchy();
            }
        } catch (e: Exception) {
            handleException("isNewCategoriesFilterHierarchy", e)
            false
        }
    }

    override fun getABTrackingKey(action: String?): String? {
        return try {
            if ("supplements".equalsIgnoreCase(mCatUrlName?.trim())) {
                // Only the supplements category maps these three actions to tracking keys; any
                // other action or category gets "".
                when (action) {
                    "ACTION_APPLY_FILTER" -> "supplements_filter_applied"
                    "ACTION_SELECT_ITEM" -> "supplements_select_item"
                    "ACTION_ADD_TO_CART" -> "supplements_add_to_cart"
                    else -> ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            handleException("getABTrackingKey", e)
            null
        }
    }

}
