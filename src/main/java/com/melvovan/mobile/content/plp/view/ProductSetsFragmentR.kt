/*
 * Shows one named product set in the product list screen: the set name from the arguments drives
 * loading and the filter name, while filtering and paging do nothing.
 */
package com.melvovan.mobile.content.plp.view

import com.melvovan.mobile.product.plp.view.ProductListFragmentR
import android.os.Bundle

class ProductSetsFragmentR : ProductListFragmentR() {

    private var mSetName: String? = null

    override fun initParams(bundle: Bundle?) {
        bundle?.let {
            // Keeps the current name when the key is missing, and null stays possible.
            mSetName = it.getString("products_set_name", mSetName)
        }
    }

    override fun getProductsV3() {
        productListViewModelLazy.value.getProductSetsByName(mSetName)
    }

    override fun filterProductsV3() {
        // Does nothing for product sets
    }

    override fun next() {
        // Does nothing for product sets
    }

    override fun getFiltersPath(): String {
        return "productsets"
    }

    override fun getFiltersName(): String {
        // An empty name is returned when no set name was passed.
        return mSetName ?: ""
    }
}
