/*
 * Shows a product list for one collection, identified by a prefix and a name taken from the
 * fragment arguments. initParams must run first: it stores both parts and derives the tracking
 * path and share link. Loading and filtering then pass the same two parts to the shared list view
 * model, and next() repeats the initial fetch.
 */
package com.melvovan.mobile.content.plp.view

import com.melvovan.mobile.product.plp.view.ProductListFragmentR
import com.melvovan.mobile.product.plp.view.BaseProductListActivityR
import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.product.plp.helper.PLBeanConverter

class ProductCollectionListFragmentR : ProductListFragmentR() {

    private var collectionPrefix: String? = null
    private var collectionName: String? = null

    override fun initParams(bundle: Bundle?) {
        if (bundle != null) {
            collectionPrefix = bundle.getString("collection_prefix")
            collectionName = bundle.getString("collection_name")

            // With prefix "sale" and name "summer" this gives "/sale/summer"; a missing key is
            // concatenated as the text "null".
            trackingPath = "/" + collectionPrefix + "/" + collectionName
            shareLink = Paths.getMobileWebUrl() + trackingPath
        }
    }

    override fun getProductsV3() {
        // Unless both parts are known, no request is made.
        if (collectionPrefix == null || collectionName == null) {
            return
        }

        productListViewModelLazy.value.getCollectionsProducts(collectionPrefix, collectionName)
    }

    override fun filterProductsV3() {
        if (mSortFilterModel == null) {
            return
        }

        val filtersRequest = PLBeanConverter.convertSortFilterModel(mSortFilterModel!!)

        productListViewModelLazy.value.filterCollectionsProducts(collectionPrefix, collectionName, filtersRequest)
    }

    override fun next() {
        getProductsV3()
    }

    override fun getFiltersPath(): String {
        return "product-collections";
    }

    override fun getFiltersName(): String {
        // Absent parts are dropped here, so a name alone yields just that name.
        return listOfNotNull(collectionPrefix, collectionName).joinToString("/")
    }

    override fun getFiltersNameEncoded(): String {
        return listOfNotNull(collectionPrefix, collectionName).joinToString("/") { NonBusinessUtils.encodeString(it) }
    }

    override fun updateDisplayName(displayName: String) {
        (activity as? BaseProductListActivityR)?.showTitlePLP(displayName)
    }
}
