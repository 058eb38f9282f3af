/*
 * UriHandler whose behavior depends on the activity it was built with. Inside CartActivity, links
 * go through LinkRouter with DefaultHandlers.WEB. On any other activity the uri is handed to
 * launchWebview of BaseActivityInterface. The activity is held by a WeakReference, so a handler
 * that outlives its screen does nothing.
 */
package com.melvovan.mobile.prepay.route

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.carticl.ui.views.CartActivity
import timber.log.Timber
import java.lang.ref.WeakReference

class InternalUriCheckoutHandler(
    context: Activity?,
) : UriHandler {
    private val ref = WeakReference<Activity?>(context)

    override fun openUri(uri: String) {
        try {
            val activity = ref.get()
            if (uri.isBlank() || activity == null) {
                Timber.e("uri is blank, do nothing")
                return
            }
            runCatching {
                if (activity is CartActivity) {
                    val parseUri = Uri.parse(uri)
                    LinkRouter().route(parseUri, activity, DefaultHandlers.WEB)
                } else {
                    // If the activity does not implement BaseActivityInterface, the safe cast
                    // yields null and the link is dropped without any error or log.
                    val bai = activity as? BaseActivityInterface
                    bai?.launchWebview("", uri)
                }
            }
                .onFailure { AnalyticsUtil.getInstance().logException(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Checkout")
        }
    }
}
