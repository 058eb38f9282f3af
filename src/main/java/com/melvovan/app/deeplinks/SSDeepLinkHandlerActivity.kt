/*
 * Maps the path of the incoming deep-link URI to a my-account subscription screen, getting
 * MyAccountService from Koin in each branch. A missing URI, or a path that matches none of the
 * cases, falls through to the plain my-account intent. The navigation task root is the my-account
 * destination.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import com.melvovan.mobile.app.R
import com.melvovan.mobile.service.MyAccountService
import org.koin.android.ext.android.get

class SSDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent? {
        val uri = intent.data
        uri?.let {
            // Matching is on the exact path string, so a trailing slash or an extra segment falls
            // through to the default my-account intent below.
            when (uri.path) {
                "/myaccount/subscription" -> {
                    val subId = it.getQueryParameter("subId")
                    // A missing forceMobileWeb counts as false; for example,
                    // ?subId=12&forceMobileWeb=true takes the mobile-web branch with subId 12, and
                    // a missing subId is passed on as null.
                    val forceMobileWeb = it.getBooleanQueryParameter("forceMobileWeb", false)
                    return if (forceMobileWeb) {
                        get<MyAccountService>().triggerMobileWebSubscriptionIntent(this, subId)
                    } else {
                        get<MyAccountService>().triggerSubscribeIntent(this, subId)
                    }
                }
                "/myaccount/subscription/native/customs" -> {
                    // The customs and update paths pass no order id, while both orders paths
                    // forward orderId, which is null when the query lacks it.
                    return get<MyAccountService>().triggerRecurringIntent(this, null)
                }
                "/myaccount/subscription/native/orders" -> {
                    val orderId = it.getQueryParameter("orderId")
                    return get<MyAccountService>().triggerRecurringIntent(this, orderId)
                }
                "/myaccount/subscription/orders" -> {
                    val orderId = it.getQueryParameter("orderId")
                    return get<MyAccountService>().triggerRecurringIntent(this, orderId)
                }
                "/myaccount/subscription/native/orders/update" -> {
                    return get<MyAccountService>().triggerRecurringIntent(this, null)
                }
            }
        }
        return get<MyAccountService>().provideMyAccountActivityIntent(this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }

    override fun isSetIntentData(): Boolean = false

}
