/*
 * Acts as the last resort of the chain. It always intercepts, logs that the link reached it, and
 * opens the shop screen.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.exception.DeeplinkHandlerException
import com.melvovan.app.deeplinks.utils.logDeeplinkException
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.get

/**
 * The successor defaults to null, and it is never reached anyway because onIntercept returns true.
 */
class DefaultHandler(successor: DeeplinkHandler? = null): DeeplinkHandler(successor) {
    override fun onIntercept(uri: Uri): Boolean {
        return try {
            true
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            // Logs the unhandled URI as a DeeplinkHandlerException so that links nothing else
            // matched can be seen.
            logDeeplinkException(DeeplinkHandlerException("DefaultHandler has reached to handle $uri"))
            IntentWrapper(get<ProductService>().getShopActivityIntent(context))
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
}
