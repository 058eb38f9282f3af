/*
 * Lists products for one brand category. initParams reads the category id, attribute value id and
 * name from the bundle, narrows the view model's productListRequest to those ids, and builds the
 * tracking path and share link. Loading and paging both call getBrandCategoryProducts with the
 * stored name. filterProductsV3 converts mSortFilterModel and sends it, with that name, to
 * filterBrandAggregatedProducts. While the name is null, neither loading nor filtering sends a
 * request.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.product.plp.helper.PLBeanConverter

class BrandCategoryFragmentR : ProductListFragmentR() {

    private var mCategoryId: String? = null
    private var mAttributeValueId: String? = null
    private var mBrandCategoryName: String? = null


    override fun initParams(bundle: Bundle?) {
        try {
            if (bundle != null) {
                mCategoryId = bundle.getString("catID")
                mAttributeValueId = bundle.getString("attributeValueID")
                mBrandCategoryName = bundle.getString("catBrandCategoryName")
                productListViewModelLazy.value.apply {
                    // listOfNotNull turns a missing id into an empty list rather than a list
                    // holding null, so a bundle without catID gives categoryIds = [].
                    productListRequest = productListRequest.copy(categoryIds = listOfNotNull(mCategoryId), attributeValueIds = listOfNotNull(mAttributeValueId))
                }

                // For a name such as shoes this gives "/" + the category share name + "/shoes",
                // and the share link is the mobile web URL followed by that same path.
                trackingPath = "/" + Constants.CatalogV3Path.CATEGORY.shareName + "/" + mBrandCategoryName
                shareLink = Paths.getMobileWebUrl() + trackingPath
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParams", e)
        }
    }

    override fun getProductsV3() {
        try {
            mBrandCategoryName?.let { productListViewModelLazy.value.getBrandCategoryProducts(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    override fun filterProductsV3() {
        try {
            // Both the sort/filter model and the name must be present; otherwise no filter request
            // is sent.
            mSortFilterModel?.let { mSortFilterModel ->
                mBrandCategoryName?.let { brandCategoryName ->
                    val selectedFilters = PLBeanConverter.convertSortFilterModel(mSortFilterModel)
                    productListViewModelLazy.value.filterBrandAggregatedProducts(brandCategoryName, selectedFilters)
                }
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
            // Paging repeats the same getBrandCategoryProducts call as the first load.
            getProductsV3()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("next", e)
        }
    }

    override fun getFiltersPath(): String? {
        try {
            return Constants.CatalogV3Path.CATEGORY.urlName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersPath", e)
        }
        // null is returned only when the lines above throw.
        return null
    }

    override fun getFiltersName(): String? {
        try {
            // A missing name yields an empty string, not null.
            return mBrandCategoryName ?: ""
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersName", e)
        }
        return null
    }

}
