/*
 * Routes category-style deep links by the brandName route param. When brandName is "store" and cat
 * is non-blank, the link opens in a web view if a remote config flag is on or cat is listed among
 * HTML stores. Otherwise "store" gets a native store landing intent, any other non-blank brand
 * gets a brand intent, and a blank brand gets a category intent. Each native intent receives the
 * link URI, any product list query read from it, and the home destination id. A failure anywhere
 * in handle is reported and returns null.
 */
package com.melvovan.mobile.product.route

import android.content.Context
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
import com.melvovan.mobile.commons.utils.deeplink.handler.getStringFromProductListRequest
import com.melvovan.mobile.product.config.Configs
import com.melvovan.mobile.service.ProductService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

private const val STORE = "store"

/**
 * Deep link target processor for category, brand and store landing pages.
 */

class CategoryProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        runCatching {
            val cat = target.params["cat"] ?: ""
            val brandName = target.params["brandName"] ?: ""
            val prefix = target.params["prefix"] ?: ""

            /**
            Open 'store' landing pages in the web view instead of natively when enabled
             **/
            val htmlStoreSet = Configs.getHtmlStoresEnabled().orEmpty().toSet()
            // Example: brandName "store" and cat "abc", with the flag off and "abc" not in the
            // set, skip this block and fall through to the native store intent. A blank cat always
            // skips it.
            if (brandName == STORE && cat.isNotNullOrBlank() && (
                        Configs.enableStoreLandingNativeToWeb() || htmlStoreSet.contains(
                            cat
                        )
                        )
            ) {
                CommonUtils.setCookie()

                // A null wrapper returns null from handle itself, so once this branch is taken a
                // store link never falls back to the native page.
                val wrapper =
                    WebViewProcessor.handleWebViewDL(
                        target,
                        context
                    ) ?: return null
                val intent = wrapper.intent

                //get webview intent and set the flag
                if (MelvoVanAccountManager.isLoggedIn()) {
                    // Both auth extras are added only for a logged-in user; a guest gets the web
                    // view intent as it came.
                    intent?.putExtra(
                        "WEB_VIEW_NEEDS_AUTH",
                        true
                    )
                    intent?.putExtra(
                        "is_only_verify_token_after_login",
                        true
                    )
                }

                // Rewraps the same intent reference and keeps the web view wrapper's secure,
                // interrupted and home screen flags.
                return IntentWrapper(intent, wrapper.isSecure, wrapper.isInterrupted, wrapper.isHomeScreen)
            }

            val intent = when (brandName) {
                STORE ->
                    StoreLandingPageProcessor.genStoreLandingPageIntent(
                        context,
                        target,
                        prefix,
                        cat
                    )

                else -> {
                    // brandName "shoes" with cat "men" yields a brand intent; an empty brandName
                    // falls through to a category intent built with the CATEGORY path name.
                    if (brandName.isNotNullOrBlank()) {
                        get<ProductService>().getBrandIntent(
                            context,
                            cat,
                            brandName
                        )
                    } else {
                        get<ProductService>().getCategoryIntent(
                            context,
                            cat,
                            Constants.CatalogV3Path.CATEGORY.urlName
                        )
                    }
                }
            }?.apply {
                data = target.uri
                // The query extra is added only when a product list query can be read from the
                // URI.
                getStringFromProductListRequest(target.uri)?.let {
                    putExtra("deeplink_query", it)
                }
                putExtra("navigation_task_root_id", R.id.home_dest)
            }
            return IntentWrapper(intent)
        }.onFailure {
            HandleExceptionUtils.handleException("handle", it, "Product")
        }
        return null
    }
}
