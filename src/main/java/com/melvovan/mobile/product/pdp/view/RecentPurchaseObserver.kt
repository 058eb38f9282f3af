/*
 * LiveData observer that ends the ProductDetailLoadData timing for the customer order-history API.
 * This happens on every emission, including null data, and the data is never read.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.product.graphql.GetRecentPurchaseInfoQuery

class RecentPurchaseObserver : Observer<GetRecentPurchaseInfoQuery.Data?> {

    override fun onChanged(data: GetRecentPurchaseInfoQuery.Data?) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History)
    }
}
