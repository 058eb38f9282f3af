/*
 * Shows the product list for one collection, named by a prefix and a name from the launch bundle.
 * initParams stores both values and derives the tracking path and share link from them, so it must
 * run before products load. getProductsV3 sends the filtered request when categories are selected
 * and the plain collection request otherwise, and next reloads through the same choice. Share
 * clicks on one offers link log their own analytics event.
 */
package com.melvovan.mobile.product.plp.view

import android.os.Bundle
import android.util.Pair
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.content.plp.view.within.SearchWithinView
import com.melvovan.mobile.product.plp.helper.PLBeanConverter

class ProductCollectionListFragmentR : ProductListFragmentR() {
    /**
     * Set only by initParams; it stays null until then, or when the bundle lacks the key.
     */
    var collectionPrefix: String? = null
        private set
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCollectionPrefix", e)
                return null
            }
        }

    var collectionName: String? = null
        private set
        get() {
            try {
                return field
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getCollectionName", e)
                return null
            }
        }

    /**
     * A null bundle leaves the prefix, name, tracking path and share link unchanged.
     */
    override fun initParams(bundle: Bundle?) {
        try {
            if (bundle != null) {
                collectionPrefix = bundle.getString("collection_prefix")
                collectionName = bundle.getString("collection_name")
                // Prefix "deals" and name "summer" give "/deals/summer", which the share link
                // appends to the mobile web base URL.
                trackingPath = "/" + collectionPrefix + "/" + collectionName
                shareLink = Paths.getMobileWebUrl() + trackingPath
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initParams", e)
        }
    }

    override fun getProductsV3() {
        try {
            // A non-empty category selection goes to the filtered request. Otherwise the
            // collection is fetched only when prefix and name are both present, so if either is
            // missing nothing is requested.
            if (mSortFilterModel.selectedCategoryList?.size ?: 0 != 0) filterProductsV3() else if (collectionPrefix != null && collectionName != null) productListViewModelLazy.value.getCollectionsProducts(
                collectionPrefix!!,
                collectionName!!
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductsV3", e)
        }
    }

    public override fun filterProductsV3() {
        try {
            if (mSortFilterModel != null) {
                val form = PLBeanConverter.convertSortFilterModel(mSortFilterModel!!)
                productListViewModelLazy.value.filterCollectionsProducts(collectionPrefix, collectionName, form)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("filterProductsV3", e)
        }
    }

    override fun next() {
        try {
            // Reloads through the same choice, and no page state is kept here.
            getProductsV3()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("next", e)
        }
    }

    override fun getFiltersPath(): String? {
        return "product-collections"
    }

    override fun getFiltersName(): String? {
        try {
            // Nulls are dropped before joining: "deals" and "summer" give "deals/summer", a
            // missing name gives "deals", and both missing give an empty string.
            return listOfNotNull(collectionPrefix, collectionName).joinToString("/")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersName", e)
            return null
        }
    }

    override fun getFiltersNameEncoded(): String? {
        try {
            // Each part is encoded on its own, so the slash that joins them stays literal.
            return listOfNotNull(collectionPrefix, collectionName).joinToString("/") { part ->
                NonBusinessUtils.encodeString(part)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFiltersNameEncoded", e)
            return null
        }
    }

    override fun updateDisplayName(displayName: String?) {
        try {
            val activity = activity as BaseProductListActivityR?
            activity!!.setSearchData((SearchWithinView.PillData(true, displayName)))
            activity?.showTitlePLP(displayName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("updateDisplayName", e)
        }
    }

    override fun sendEvent(shareLink: String): Pair<String, String>? {
        try {
            // Only links containing this path log the share-widget event here, with fixed offers
            // values that are returned as (location detail, content type). Other links use the
            // parent's handling, and an exception returns null.
            if (shareLink.contains("cl/autoship-save")) {
                val eventSource = "offers plp global navigation"
                val contentType = "offers"
                val bundle = Bundle()
                bundle.putString("content_type", contentType)
                bundle.putString("location_detail", eventSource)
                AnalyticsUtil.getInstance()
                    .logEvent(
                        AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_OPEN_SHARE_WIDGET)
                            .withBundle(bundle).build()
                    )
                return Pair(eventSource, contentType)
            }
            return super.sendEvent(shareLink)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sendEvent", e)
            return null
        }
    }
}
