/*
 * Implements the Compose UriHandler for store landing content. Each call fires the optional
 * callback and ignores blank URIs. On an Activity, a host containing "melvovan" goes to the in-app
 * LinkRouter with HOME as its default, and any other link asks the Activity for its leave-app
 * dialog. On any other context the platform handler opens the URI.
 */
package com.melvovan.mobile.product.storelanding

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber

class StoreLandingUriHandler2(val context: Context, private val openUri: (() -> Unit)? = null) : UriHandler {
    override fun openUri(uri: String) {
        try {
            // The callback runs before the blank check, so it fires even for blank URIs. If it
            // throws, routing is skipped and the outer catch handles the exception.
            openUri?.invoke()
            if (uri.isBlank()) {
                Timber.e("uri is blank, do nothing")
                return
            }
            runCatching {
                when (context) {
                    is Activity -> {
                        val itemUri = Uri.parse(uri)
                        if (itemUri.host?.contains("melvovan", true) == true) {
                            LinkRouter().route(itemUri, context, DefaultHandlers.HOME)
                        } else {
                            // If the Activity does not implement BaseActivityInterface, the as?
                            // cast gives null and the link is dropped with no feedback.
                            val baseActivityInterface = context as? BaseActivityInterface
                            baseActivityInterface?.showCustomNavigateOutOfAppDialog(uri)
                        }
                    }

                    else -> AndroidUriHandler(context).openUri(uri)
                }
            }.onFailure {
                // runCatching catches every Throwable, so failures while routing are only logged
                // here and never reach the outer catch.
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Product")
        }
    }
}
