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

class StoreLandingUriHandler(val context: Context) : UriHandler {
    override fun openUri(uri: String) {
        if (uri.isBlank()) {
            Timber.e("uri is blank, do nothing")
            return
        }
        // Any exception from parsing or routing is caught and logged, so openUri never throws.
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
                    // Without an Activity there is no routing or dialog, and the URI is handed
                    // straight to AndroidUriHandler.
                    AndroidUriHandler(context).openUri(uri)
                }
            }
        }.onFailure {
            AnalyticsUtil.getInstance().logException(it)
        }
    }
}
