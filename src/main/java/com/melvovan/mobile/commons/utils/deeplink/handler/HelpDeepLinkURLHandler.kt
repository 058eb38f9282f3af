/*
 * Returns the customer service intent from the account service for any link, regardless of its
 * path. The service is resolved through Koin's global container, and failures are reported and
 * produce null.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

class HelpDeepLinkURLHandler : DeepLinkHandler() {
    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // GlobalContext.get() throws if Koin has not been started, and the catch turns that
            // into a null result.
            val myAccountService = GlobalContext.get().get<MyAccountService>()
            return myAccountService.provideCustomerServiceIntent(context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons")
        }
        return null
    }
}
