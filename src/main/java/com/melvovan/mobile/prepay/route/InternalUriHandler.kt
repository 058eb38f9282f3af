/*
 * Opens links from Compose content by routing them through LinkRouter with DefaultHandlers.WEB,
 * for an activity held through a WeakReference. Exceptions thrown during routing are sent to
 * analytics by runCatching. Anything thrown outside it is reported through HandleExceptionUtils.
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

class InternalUriHandler(
    context: Activity,
) : UriHandler {
    /**
     * The constructor requires a non-null activity, but the reference can still be cleared later,
     * so the null check in openUri is still needed.
     */
    private val ref = WeakReference<Activity?>(context)

    override fun openUri(uri: String) {
        try {
            val activity = ref.get()
            if (uri.isBlank() || activity == null) {
                Timber.e("uri is blank, do nothing")
                return
            }
            val parseUri = Uri.parse(uri)
            runCatching { LinkRouter().route(parseUri, activity, DefaultHandlers.WEB) }
                .onFailure { AnalyticsUtil.getInstance().logException(it) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Checkout")
        }
    }
}
