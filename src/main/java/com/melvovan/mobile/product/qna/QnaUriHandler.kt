package com.melvovan.mobile.product.qna

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import androidx.compose.ui.platform.UriHandler
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import timber.log.Timber
import java.lang.ref.WeakReference

/**
 * Compose UriHandler for the Q&A pages: every link is routed through LinkRouter from the
 * activity behind [context], with the web handler as fallback. Blank links do nothing.
 */
class QnaUriHandler(context: Context) : UriHandler {
    private val ref = WeakReference(context)

    override fun openUri(uri: String) {
        try {
            val activity = ref.get()?.findActivity()
            if (uri.isBlank() || activity == null) {
                Timber.e("uri is blank, do nothing")
                return
            }
            LinkRouter().route(Uri.parse(uri), activity, DefaultHandlers.WEB)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("openUri", e, "Product")
        }
    }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}
