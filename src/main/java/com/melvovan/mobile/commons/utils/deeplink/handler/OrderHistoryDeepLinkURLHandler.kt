/*
 * Turns any link this handler receives into the order-history intent from MyAccountService, which
 * is looked up in Koin's root scope on each call; the URI is not read. Any exception is reported
 * and gives null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent

class OrderHistoryDeepLinkURLHandler : DeepLinkHandler(), KoinComponent {
    override fun isSecure(): Boolean = true

    override fun parsePath(
        context: Context,
        uri: Uri
    ): Intent? =
        try {
            getKoin().scopeRegistry.rootScope.get<MyAccountService>().provideOrderHistoryIntent(context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
            null
        }
}
