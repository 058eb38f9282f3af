/*
 * Shows the products of one named product set, taken from the launch bundle and fetched in a
 * single request. Filtering and paging do nothing, so the list loads only through getProductsV3.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils

class ProductSetsFragmentR : ProductListFragmentR() {
    private var mSetName: String? = null
    override fun initParams(bundle: Bundle?) {
        try {
            if (bundle != null) {
                // Passing the current value as the default keeps an earlier name when the key is
                // absent.
                mSetName = bundle.getString("products_set_name", mSetName)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParams", e)
        }
    }

    override fun getProductsV3() {
        try {
            productListViewModelLazy.value.getProductSetsByName(mSetName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    public override fun filterProductsV3() {
    }

    override fun next() {
    }

    override fun getFiltersPath(): String? {
        return "productsets"
    }

    override fun getFiltersName(): String? {
        try {
            // A missing name becomes an empty string in the filter path.
            return if (mSetName == null) "" else mSetName
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersName", e)
            return null
        }
    }
}
