/*
 * Shows a product list for one brand within one category, reading both URL names from the launch
 * bundle and loading aggregated brand products through the shared view model. initParams must run
 * first, because loading and filtering do nothing until both names are set.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.melvovan.mobile.content.plp.view.within.SearchWithinView

class BrandProductsFragmentR : ProductListFragmentR() {
    private var mBrandUrlName: String? = null
    private var mCategoryUrlName: String? = null

    /**
     * Returns an empty string when no category name was passed.
     */
    override fun getFiltersName(): String {
        return mCategoryUrlName ?: ""
    }

    override fun initParams(bundle: Bundle?) {
        if (bundle != null) {
            mBrandUrlName = bundle.getString("brandUrlName")
            mCategoryUrlName = bundle.getString("categoryUrlName")
            // For example, brand "acme" and category "shoes" give "/c/acme/shoes"; a missing value
            // is written into the path as "null".
            trackingPath = "/c/$mBrandUrlName/$mCategoryUrlName"
            shareLink = Paths.getMobileWebUrl() + trackingPath
            (activity as BaseProductListActivityR).searchData = SearchWithinView.PillData(true, mBrandUrlName)
        }
    }

    override fun getProductsV3() {
        if (mBrandUrlName != null && mCategoryUrlName != null) {
            productListViewModelLazy.value.getBrandAggregatedProducts(mBrandUrlName!!, mCategoryUrlName!!)
        }
    }

    override fun filterProductsV3() {
        // Filtering also needs a sort/filter model; without one the request is skipped.
        if (mSortFilterModel != null && mBrandUrlName != null && mCategoryUrlName != null) {
            val productListFiltersRequest = PLBeanConverter.convertSortFilterModel(mSortFilterModel)
            productListViewModelLazy.value.filterBrandAggregatedProducts(mBrandUrlName!!, mCategoryUrlName!!, productListFiltersRequest)
        }
    }

    override fun getFiltersPath(): String {
        return Constants.CatalogV3Path.CATEGORY.urlName
    }

    override fun updateDisplayName(displayName: String) {
        (activity as BaseProductListActivityR).searchData.displayName = displayName
    }

    /**
     * Paging makes the same brand and category request again.
     */
    override fun next() {
        getProductsV3()
    }
}
