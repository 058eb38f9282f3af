/*
 * Shows the product list for one catalog category, named by a path and a URL name from the
 * fragment's arguments. initParams must run first: it stores both values, derives the tracking
 * path and share link, and fills the host activity's search pill. The load, paging and filter
 * overrides pass the same two values to the shared view model.
 */
package com.melvovan.mobile.content.plp.view

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.model.ProductListFiltersRequest
import com.melvovan.mobile.content.plp.model.helper.PLBeanConverter
import com.melvovan.mobile.content.plp.view.within.SearchWithinView

class CategoryProductsFragmentR : ProductListFragmentR() {
    private var mCatPath: String? = null
    private var mCatUrlName: String? = null

    /**
     * Keys missing from the bundle keep their current values, and a null bundle changes nothing.
     */
    override fun initParams(bundle: Bundle?) {
        if (null != bundle) {
            mCatUrlName = bundle.getString("catUrlName", mCatUrlName)
            mCatPath = bundle.getString("catPath", mCatPath)
            // For a URL name of shoes this gives "/" + the path's share name + "/shoes".
            trackingPath = "/" + Constants.CatalogV3Path.getByUrlPath(mCatPath).shareName + "/" + mCatUrlName
            shareLink = Paths.getMobileWebUrl() + trackingPath
            (activity as BaseProductListActivityR).searchData = SearchWithinView.PillData(true, mCatUrlName)
        }
    }

    override fun next() {
        productListViewModelLazy.value.getAggregatedProductsByType(mCatPath, mCatUrlName, null)
    }

    /**
     * A null path or name is reported as an empty string.
     */
    protected override val filtersPath: String
        get() = mCatPath ?: ""

    protected override val filtersName: String
        get() = mCatUrlName ?: ""

    override fun getProductsV3() {
        // The first load asks for the banner and the products together.
        productListViewModelLazy.value.getCategoryBannerInfo(mCatPath, mCatUrlName, null)
        productListViewModelLazy.value.getAggregatedProductsByType(mCatPath, mCatUrlName, null)
    }

    override fun filterProductsV3() {
        val sortFilterModel = mSortFilterModel
        // With no sort/filter model, no filter request is sent.
        if (null != sortFilterModel) {
            val filtersModel: ProductListFiltersRequest = PLBeanConverter.Companion.convertSortFilterModel(sortFilterModel)
            productListViewModelLazy.value.filterAggregatedProductsByType(mCatPath, mCatUrlName, null, filtersModel)
        }
    }

    protected override fun updateDisplayName(displayName: String?) {
        (activity as BaseProductListActivityR).searchData.setDisplayName(displayName)
    }
}
