/*
 * Adds subscription-drawer behaviour on top of the common add-to-cart listener. When an
 * add-to-cart finishes, the base handling runs first, and then the drawer moves to page 2 and is
 * rebuilt. A common error shows a toast through the drawer's activity.
 */
package com.melvovan.mobile.product.pdp.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.network.getErrorMessage
import com.melvovan.mobile.product.network.showErrorToast
import com.melvovan.mobile.product.network.request.AddToCartLightRequest
import com.melvovan.mobile.product.pdp.helper.AddToCartListener
import com.melvovan.mobile.product.pdp.model.AddToCartItemsModel
import com.melvovan.mobile.service.product.AddToCartLightResponse

class SubscriptionAddToCartListener(activity: FragmentActivity, private val drawer: SubscriptionFlowDrawer) : AddToCartListener.CommonAddToCartListener(activity) {

    override fun onAddToCartFinish(products: AddToCartItemsModel, request: AddToCartLightRequest, response: AddToCartLightResponse) {
        try {
            super.onAddToCartFinish(products, request, response)
            // The page is set before initView and render so that both use the new page.
            drawer.subscriptionModel.currentPage = 2
            drawer.initView()
            drawer.render()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onAddToCartFinish", e, "Product")
        }
    }
    override fun onShowCommonError(): Boolean {
        return try {
            drawer.activity?.let {
                it.showErrorToast(it.getErrorMessage())
            }
            // Returns true even when the drawer has no activity and no toast appears; it returns
            // false only if showing the toast throws.
            true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShowCommonError", e, "Product")
            false
        }
    }
}
