/*
 * Compose UriHandler that routes every non-blank link through LinkRouter with DefaultHandlers.WEB.
 * It holds its activity only through a WeakReference, so the handler does not keep a destroyed
 * screen alive. Routing failures go to analytics, and other exceptions go to HandleExceptionUtils.
 */
package com.melvovan.mobile.prepay.route

import android.app.Activity
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber
import java.lang.ref.WeakReference

class InternalCartHandler(
    context: Activity?,
) : UriHandler {
    private val ref = WeakReference<Activity?>(context)

    override fun openUri(uri: String) {
        try {
            val activity = ref.get()
            // Nothing is routed once the activity has been garbage-collected or when the uri is
            // blank.
            if (uri.isBlank() || activity == null) {
                Timber.e("uri is blank, do nothing")
                return
            }
            runCatching {
                val parseUri = Uri.parse(uri)
                LinkRouter().route(parseUri, activity, DefaultHandlers.WEB)
            }
                .onFailure { AnalyticsUtil.getInstance().logException(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Checkout")
        }
    }
}
