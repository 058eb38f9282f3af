/*
 * Turns an AppsFlyer link into an intent for the screen it points to, as one link in the
 * DeeplinkHandler chain. onIntercept asks HomeDeepLinkHandlerActivity whether the URI is an
 * AppsFlyer link, and onHandle passes it to handleAppsFlyerLink. New users always get the splash
 * intent, whatever the link holds. Other users get the intent for the embedded target link, or the
 * shop intent if no screen matches it. Any exception is reported through HandleExceptionUtils and
 * turned into false or null.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.HomeDeepLinkHandlerActivity
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.get

class AppsflyerHandler(successor: DeeplinkHandler?): DeeplinkHandler(successor) {
    override fun onIntercept(uri: Uri): Boolean {
        return try {
            HomeDeepLinkHandlerActivity.isAppsflyerLink(uri)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onIntercept", exception, "com.melvovan.app.deeplinks.handler")
            false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        return try {
            handleAppsFlyerLink(uri, context)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("onHandle", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }

    /**
     * The target comes from deep_link_value, or from deeplinkUrl when that is missing or blank.
     * For example, "?deep_link_value=&deeplinkUrl=X" resolves to X.
     */
    private fun handleAppsFlyerLink(deepLinkUri: Uri?, context: Context): IntentWrapper? {
        return try {
            // A blank deep_link_value falls back to deeplinkUrl as well
            var appsFlyerLinkTargetString =
                deepLinkUri?.getQueryParameter("deep_link_value")?.takeIf { it.isNotNullOrBlank() }
                    ?: deepLinkUri?.getQueryParameter("deeplinkUrl")

            val productService: ProductService = get()

            // New users get the splash intent before the link target is looked at, so their link
            // is not opened here.
            if (PreferenceManager.getInstance().isNewUser) {
                IntentWrapper(productService.getSplashActivityIntent(context))
            } else {
                try {
                    val linkUri: Uri? = appsFlyerLinkTargetString?.let { linkString ->
                        Uri.parse(linkString)
                    }
                    linkUri?.let { uri ->
                        val intent = HomeDeepLinkHandlerActivity.getIntentByDeepLink(uri, context)
                        // This return leaves handleAppsFlyerLink directly. A null result from
                        // getIntentByDeepLink falls back to the shop intent.
                        return IntentWrapper(intent ?: productService.getShopActivityIntent(context))
                    } ?: run {
                        // This runs when neither query parameter is present, giving a wrapper
                        // around an empty Intent.
                        getDefaultIntentWrapper(context)
                    }

                } catch (e: Throwable) {
                    // Any Throwable while parsing or resolving the link falls back to a copy of
                    // the shop intent.
                    IntentWrapper(Intent(productService.getShopActivityIntent(context)))
                }
            }
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("handleAppsFlyerLink", exception, "com.melvovan.app.deeplinks.handler")
            null
        }
    }
}
