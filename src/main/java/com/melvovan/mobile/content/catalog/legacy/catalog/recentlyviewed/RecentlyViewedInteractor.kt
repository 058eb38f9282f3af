/*
 * Fetches the recently viewed product info by handing the caller's callback straight to a
 * CatalogManager. That manager is built once from this interactor's context, API manager and
 * preferences.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog.recentlyviewed

import android.content.Context

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.communication.apiservice.legacy.api.ApiManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.content.catalog.legacy.catalog.CatalogManager
import com.melvovan.mobile.core.models.legacy.ProductInfoJsonModel

class RecentlyViewedInteractor(
    val context: Context?,
    val apiManager: ApiManager,
    val preferenceManager: PreferenceManager

): RecentlyViewedContract.Interactor {
    val catalogManager: CatalogManager = CatalogManager(context, apiManager, preferenceManager)
    override fun getProductList(callback: (ProductInfoJsonModel?) -> Unit) {
        try {
            // An exception thrown while this call runs is reported under "Product" and the
            // callback is not invoked from here, so the view is left as it was.
            catalogManager.getRecentlyViewed(callback)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getProductList", e, "Product")
        }
    }


}
