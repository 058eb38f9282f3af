/*
 * Chooses between a native sales-and-offers screen and a web view for info deep links. handle asks
 * InfoDeepLinkURLHandler whether the URI is a sales-and-offers link; if it is,
 * handleSalesAndOffers tries the native intent and falls back to WebViewProcessor.handleWebViewDL
 * when that intent is null. Every other URI goes straight to the web view. Both methods catch
 * exceptions, report them under their own method name and return null.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.InfoDeepLinkURLHandler
import kotlin.jvm.JvmStatic
import org.koin.core.component.KoinComponent

class InfoProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            val uri = target.uri
            if (InfoDeepLinkURLHandler.isDeepLinkSalesAndOffers(uri)) {
                handleSalesAndOffers(target, context)
            } else {
                WebViewProcessor.handleWebViewDL(target, context)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, TAG)
            null
        }
    }

    companion object {
        private val TAG = "com.melvovan.app.deeplinks.router.processor"

        @JvmStatic
        fun handleSalesAndOffers(target: DeeplinkTarget, context: Context): IntentWrapper? {
            return try {
                val intent = InfoDeepLinkURLHandler.getNativeSalesAndOffersIntent(context)
                // A null native intent falls back to the web view, so this method returns null
                // only when that fallback does or an exception is caught.
                if (intent != null) {
                    IntentWrapper(intent)
                } else {
                    WebViewProcessor.handleWebViewDL(target, context)
                }
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleSalesAndOffers", e, TAG)
                null
            }
        }
    }
}
