/*
 * Routes account links by their second path segment and their query. An ordersummary link with a
 * non-blank on parameter opens order detail with that order number. An orders link opens order
 * history rooted at the account destination. Anything else, including ordersummary without an
 * order number, opens the main account screen. The link is marked secure through isSecure, and any
 * failure is reported and yields null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext

class MyaccountDeepLinkURLHandler : DeepLinkHandler(), KoinComponent {

    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            return when {
                // Branches are tested from top to bottom. For example, /x/ordersummary?on=123
                // takes the first branch, while /x/ordersummary with a blank on parameter falls
                // through to the else branch.
                uri.pathSegments.size > 1 && uri.pathSegments[1] == "ordersummary" && uri.getQueryParameter(
                    "on"
                ).isNotNullOrBlank() -> {
                    val myAccountService = GlobalContext.get().get<MyAccountService>()
                    // A null order-detail intent is returned as it is, so no extra is set and the
                    // caller receives null.
                    myAccountService.provideOrderDetailIntent(context, "FROM_DEEPLINK")?.apply {
                        putExtra("orderNumber", uri.getQueryParameter("on"))
                    }
                }
                uri.pathSegments.size > 1 && uri.pathSegments[1] == "orders" -> {
                    // This branch resolves the service through the KoinComponent get extension,
                    // while the other branches use GlobalContext directly.
                    val myAccountService = get<MyAccountService>()
                    myAccountService.provideOrderHistoryIntent(context)?.apply {
                        putExtra("navigation_task_root_id", R.id.myaccount_dest)
                    }
                }
                else -> {
                    val myAccountService = GlobalContext.get().get<MyAccountService>()
                    myAccountService.provideMyAccountActivityIntent(context)
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null

    }

    override fun isSecure() = true
}
