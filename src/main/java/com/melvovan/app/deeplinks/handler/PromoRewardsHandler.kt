/*
 * Deeplink handler that links to a successor handler and lets every URI continue past it after
 * handing the URI to PromoRewardsUtil. If the URI has a promoId query parameter, it is copied onto
 * the intent that the base class builds. Exceptions are reported through HandleExceptionUtils
 * instead of being thrown.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.legacy.PromoRewardsUtil

class PromoRewardsHandler(successor: DeeplinkHandler?) : DeeplinkHandler(successor) {
    override fun onIntercept(uri: Uri): Boolean {
        try {
            val promoRewardsUtil = PromoRewardsUtil()
            promoRewardsUtil.initializeDeepLink(uri)
            // Returns false whether or not initializeDeepLink succeeds, so this handler never
            // claims the URI at the interception step.
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onIntercept", e, "com.melvovan.app.deeplinks.handler")
            return false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        try {
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onHandle", e, "com.melvovan.app.deeplinks.handler")
            return null
        }
    }

    override fun handle(uri: Uri, context: Context): IntentWrapper? {
        try {
            // The base class builds the wrapper first, so the extra below can only be added when
            // that step returns a wrapper that has an intent.
            val iw = super.handle(uri, context)
            val promoIdStr = uri.getQueryParameter("promoId")
            if (promoIdStr != null) {
                if (iw != null) {
                    // The value is passed on as the raw string, for example "42" from ?promoId=42;
                    // it is not parsed, and a missing parameter adds no extra.
                    iw.intent?.putExtra("PROMO_ID", promoIdStr)
                }
            }
            return iw
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.handler")
            return null
        }
    }
}
