/*
 * Sends deep links from first-time users into personalized onboarding. It intercepts when the user
 * is new, no countryCode is stored yet, and the feature is enabled. It then opens the splash
 * screen and carries the original link along.
 */
package com.melvovan.app.deeplinks.handler

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.legacy.isPersonalizedOnBoardingEnabled
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.get

class OnBoardingHandler(successor: DeeplinkHandler?): DeeplinkHandler(successor) {

    override fun onIntercept(uri: Uri): Boolean {
        return try {
            // All three conditions must hold. A stored countryCode or a returning user sends the
            // link on to the successor.
            PreferenceManager.getInstance().isNewUser && PreferenceManager.getInstance().getStringValue("countryCode") == null && isPersonalizedOnBoardingEnabled()
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            (context as? Activity)?.let {
                val productService: ProductService = get()

                val intent = productService.getSplashActivityIntent(it)
                // The original link travels as a string in the "deeplink_onboarding" extra so the
                // splash flow can pick it up later.
                intent.putExtra("deeplink_onboarding", uri.toString())
                return IntentWrapper(intent)
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
}
