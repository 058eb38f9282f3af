/*
 * Lists products for one brand within one category, keyed by two URL names from the bundle.
 * initParams stores them, joins them into brandPath and sets the tracking path and share link.
 * getProductsV3 and next load through getBrandAggregatedProducts. filterProductsV3 sends the
 * converted mSortFilterModel with both names to filterBrandAggregatedProducts. The filter path is
 * the Brand list type name, and the filter name, plain or encoded, is brandPath.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.product.plp.helper.PLBeanConverter
import com.melvovan.mobile.service.model.product.plp.ProductListType

class BrandProductsFragmentR : ProductListFragmentR() {


    private var mBrandUrlName: String? = null
    private var mCategoryUrlName: String? = null

    private var brandPath: String? = null

    override fun initParams(bundle: Bundle?) {
        try {
            if (bundle != null) {
                mBrandUrlName = bundle.getString("brandUrlName")
                mCategoryUrlName = bundle.getString("categoryUrlName")
                // listOfNotNull drops missing parts: names x and y give "x/categories/y", only x
                // gives "x/categories", and neither gives "categories".
                brandPath = listOfNotNull(mBrandUrlName, "categories", mCategoryUrlName).joinToString("/")

                // For x and y the tracking path is "/c/x/y", and the share link appends it to the
                // mobile web URL.
                trackingPath = "/c/$mBrandUrlName/$mCategoryUrlName"
                shareLink = Paths.getMobileWebUrl() + trackingPath
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParams", e)
        }
    }

    override fun getProductsV3() {
        try {
            // Both names are required; if either is missing no load is started.
            if (mBrandUrlName != null && mCategoryUrlName != null) {
                productListViewModelLazy.value.getBrandAggregatedProducts(mBrandUrlName!!, mCategoryUrlName!!)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    override fun filterProductsV3() {
        try {
            // Filtering also needs mSortFilterModel; the !! assertions rely on these checks, since
            // smart casts do not apply to mutable properties.
            if (mSortFilterModel != null && mBrandUrlName != null && mCategoryUrlName != null) {
                val selectedFilters = PLBeanConverter.convertSortFilterModel(mSortFilterModel!!)
                productListViewModelLazy.value.filterBrandAggregatedProducts(mBrandUrlName!!, mCategoryUrlName!!, selectedFilters)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterProductsV3", e)
        }
    }

    override fun updateDisplayName(displayName: String?) {
        try {
            (activity as BaseProductListActivityR).setSearchData(SearchWithinView.PillData(true, displayName))
            updateSearchDataDisplayName(displayName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDisplayName", e)
        }
    }

    override fun next() {
        try {
            // Paging repeats the first-page request with the same two names.
            getProductsV3()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("next", e)
        }
    }

    override fun getFiltersPath(): String? {
        try {
            return ProductListType.Brand.typeName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersPath", e)
        }
        // null is returned only when the line above throws.
        return null
    }

    override fun getFiltersName(): String? {
        try {
            // A null brandPath, which happens when initParams never got a bundle, yields an empty
            // string.
            return brandPath ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersName", e)
        }
        return null
    }

    override fun getFiltersNameEncoded(): String? {
        try {
            // Returns the same value as getFiltersName.
            return brandPath ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersNameEncoded", e)
        }
        return null
    }

}
