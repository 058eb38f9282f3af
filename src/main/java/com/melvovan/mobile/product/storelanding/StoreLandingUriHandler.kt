/*
 * Routes URIs opened from Compose content on the store landing page. When the context is an
 * Activity, StoreLandingUriHandler sends URIs whose host contains the brand name to LinkRouter,
 * and asks a BaseActivityInterface activity to show an out-of-app dialog for any other host. When
 * the context is not an Activity, it falls back to the platform AndroidUriHandler.
 * ProvideUriHandler installs the handler as LocalUriHandler, so openUri calls from descendant
 * composables go through this routing.
 */
package com.melvovan.mobile.product.storelanding

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.UriHandler
import com.melvovan.app.deeplinks.router.DefaultHandlers
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import timber.log.Timber
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler

class StoreLandingUriHandler(val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        // Blank input is logged and dropped before any parsing.
        if (uri.isBlank()) {
            Timber.e("uri is blank, do nothing")
            return
        }
        // Exceptions from parsing, routing or launching are caught here and passed to logException
        // instead of propagating to the composable.
        kotlin.runCatching {
            when (context) {
                is Activity -> {
                    val data = Uri.parse(uri)
                    // The host match ignores case and accepts any host that contains "melvovan"; a
                    // null host is treated as external.
                    if (data.host?.contains("melvovan", true) == true) {
                        LinkRouter().route(data, context, DefaultHandlers.HOME)
                    } else {
                        (context as? BaseActivityInterface)?.apply {
                            showCustomNavigateOutOfAppDialog(uri)
                        }
                    }
                }

                else -> {
                    // Non-Activity contexts skip the host check and open the URI directly.
                    AndroidUriHandler(context).openUri(uri)
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }
}

@Composable
fun ProvideUriHandler(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // remember has no keys, so the handler is created once per composition and is not rebuilt if
    // LocalContext changes.
    val uriHandler = remember { StoreLandingUriHandler(context) }
    CompositionLocalProvider(LocalUriHandler provides uriHandler) {
        content()
    }
}

@Composable
fun ProvideUriHandler2(content: @Composable () -> Unit, openUri:(() -> Unit)? = null) {
    val context = LocalContext.current
    // This handler is also remembered without keys, so a different openUri lambda passed in on
    // recomposition is not picked up.
    val uriHandler = remember {StoreLandingUriHandler2(context, openUri) }
    CompositionLocalProvider(LocalUriHandler provides uriHandler) {
        content()
    }
}
