/*
 * Builds the intent for the order receipt screen, whose class comes from CheckoutService, passes
 * it an order number read from the link, and names the my account destination as the navigation
 * task root.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.CheckoutService

/**
 * This is to handle the order receipt deeple link
 */
class OrderReceiptDeepLinkHandleActivity : BaseDeepLinkHandlerActivity() {
    override fun getDeepLinkDestinationIntent(): Intent {
        var orderNumber: String? = null
        intent.data?.run {
            // Only the /orderreceipt path yields a number; any other path or a missing query
            // leaves orderNumber null, and the extra is still added.
            when (path) {
                "/orderreceipt" -> orderNumber = getQueryParameter("orderNumber")
                else -> {}
            }
        }
        val checkoutService =
            getKoin().scopeRegistry.rootScope.get<CheckoutService>()
        return Intent(this, checkoutService.getOrderReceiptActivityClass()).apply {
            putExtra("orderNumber", orderNumber)
        }
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }
}
