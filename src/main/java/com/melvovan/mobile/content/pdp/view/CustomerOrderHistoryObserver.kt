/*
 * Receives the customer order history result for the product detail screen, passes a non-null
 * result to the fragment for display, and closes the ProductDetail_Customer_Order_History timing
 * entry in OptimizeEventManager. Success records the current time as the end. A failure records 0
 * instead, whether display throws or the upstream error callback fires.
 */
package com.melvovan.mobile.content.pdp.view

import com.melvovan.mobile.base.exception.ProductDetailNonFatalException
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.content.pdp.model.CustomerOrderHistory

class CustomerOrderHistoryObserver(private val fragment: ProductDetailFragmentV3RKt, activity: BaseActivity) : BaseAndroidLifecycleObserver<CustomerOrderHistory,Throwable>(activity) {
    override fun onComplete(customerOrderHistory: CustomerOrderHistory?) {
        try {
            // A null result skips the display step but still falls through to record a successful
            // end time below.
            if (customerOrderHistory != null) {
                fragment.showCustomerOrderHistory(customerOrderHistory)
            }
            OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, System.currentTimeMillis(), OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History)
        } catch (e: Exception) {
            NonBusinessUtils.handleException(e)
            Utils.setLog("ProductDetailActivity", "showCustomerOrderHistory", e.message)
            AnalyticsUtil.getInstance().logException(ProductDetailNonFatalException(e.message))
            OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, 0, OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History)
        }
    }

    /**
     * On upstream failure nothing is shown, and the entry is closed with 0, matching the catch
     * path above.
     */
    override fun onGetErrorMessage(e: Throwable?) {
        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.ProductDetailLoadData, 0, OptimizeEventManager.TrackAPI.ProductDetail_Customer_Order_History)
    }
}
