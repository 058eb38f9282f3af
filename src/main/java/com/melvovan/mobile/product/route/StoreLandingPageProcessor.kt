/*
 * Routes store landing page deeplinks either to a web view or to StoreLandingPageActivity. handle
 * picks the web view when the brand code is non-blank and either the global native-to-web flag is
 * on or the brand is in the configured HTML store list. Otherwise it calls
 * genStoreLandingPageIntent, which SpecialtyProcessor also calls. That method checks only the
 * global flag and falls back to the native screen when the web builder gives nothing. Each step
 * reports exceptions under "Product" and returns null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.app.deeplinks.router.processor.WebViewProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Constants
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.product.storelanding.StoreLandingPageActivity
import org.koin.core.component.KoinComponent

internal class StoreLandingPageProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        try {
            val brandCode = target.params["cat"] ?: ""
            // A null config list becomes an empty set, so then only the global flag can enable the
            // web path.
            val enableBrands = Configs.getHtmlStoresEnabled().orEmpty().toSet()
            // For example, with cat "abc", the flag off and "abc" in the list, the web view is
            // used. A blank cat always takes the native branch.
            if (brandCode.isNotNullOrBlank() && (Configs.enableStoreLandingNativeToWeb() || enableBrands.contains(brandCode))) {
                // This result may be null, and handle does not fall back to the native page here.
                return genSLPWebViewIntent(target, context)
            }
            val urlName = Constants.CatalogV3Path.CATEGORY.shareName
            // The CATEGORY share name is the path and the brand code is the name; a missing cat is
            // passed as "".
            return IntentWrapper(genStoreLandingPageIntent(context, target, urlName!!, brandCode))
        } catch (throwable: Exception) {
            HandleExceptionUtils.handleException("handle", throwable, "Product")
            return null
        }
    }

    companion object {

        /**
         * Returns a bare Intent, so the web wrapper's flags are dropped for callers of this
         * method.
         */
        fun genStoreLandingPageIntent(context: Context, target: DeeplinkTarget, path: String, name: String): Intent? {
            try {
                // The per-brand HTML list is not consulted here; only the global flag decides.
                return if (Configs.enableStoreLandingNativeToWeb()) {
                    // If the web builder fails and returns null, the native page is used
                    // instead.
                    genSLPWebViewIntent(target, context)?.intent ?: genSLPNativeIntent(context, target, path, name)
                } else {
                    genSLPNativeIntent(context, target, path, name)
                }
            } catch (throwable: Exception) {
                HandleExceptionUtils.handleException("genStoreLandingPageIntent", throwable, "Product")
                return null
            }
        }

        private fun genSLPWebViewIntent(target: DeeplinkTarget, context: Context): IntentWrapper? {
            try {
                // The cookie is set before the web view intent is built.
                CommonUtils.setCookie()
                var intentWrapper = WebViewProcessor.handleWebViewDL(target, context) ?: return null
                val intent = intentWrapper.intent
                // Logged-in users get an authenticated web view
                if (MelvoVanAccountManager.isLoggedIn()) {
                    // These extras are added only for logged-in users, and the safe calls skip
                    // them when the wrapper carries no intent.
                    intent?.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    intent?.putExtra("is_only_verify_token_after_login", true)
                }
                // The new wrapper keeps the original isSecure, isInterrupted and isHomeScreen
                // values.
                intentWrapper = IntentWrapper(intent, intentWrapper.isSecure, intentWrapper.isInterrupted, intentWrapper.isHomeScreen)
                return intentWrapper
            } catch (throwable: Exception) {
                HandleExceptionUtils.handleException("genSLPWebViewIntent", throwable, "Product")
                return null
            }
        }

        private fun genSLPNativeIntent(context: Context, target: DeeplinkTarget, path: String?, name: String?): Intent? {
            try {
                // A missing or non-numeric task root id falls back to the home destination.
                val taskRootId = target.uri.getQueryParameter("navigation_task_root_id")?.toIntOrNull() ?: R.id.home_dest
                return Intent(context, StoreLandingPageActivity::class.java).apply {
                    data = target.uri
                    putExtra("catPath", path)
                    putExtra("catUrlName", name)
                    putExtra("navigation_task_root_id", taskRootId)
                }
            } catch (throwable: Exception) {
                HandleExceptionUtils.handleException("genSLPNativeIntent", throwable, "Product")
                return null
            }
        }
    }
}
