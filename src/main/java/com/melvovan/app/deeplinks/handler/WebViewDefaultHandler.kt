/*
 * Catch-all deeplink handler with no successor that accepts every URI and asks the current screen
 * to show a navigate-out-of-app dialog instead of building an intent.
 */
package com.melvovan.app.deeplinks.handler

import android.content.Context
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper

class WebViewDefaultHandler : DeeplinkHandler(null) {
    override fun onIntercept(uri: Uri): Boolean {
        try {
            // Returns true for any URI, so a chain that ends here never falls through.
            return true
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onIntercept", e, "com.melvovan.app.deeplinks.handler")
            return false
        }
    }

    override fun onHandle(uri: Uri, context: Context): IntentWrapper? {
        try {

            // If the context does not implement BaseActivityInterface, no dialog is shown, and
            // null is still returned.
            val activity = context as? BaseActivityInterface
            activity?.showCustomNavigateOutOfAppDialog(uri.toString())
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onHandle", e, "com.melvovan.app.deeplinks.handler")
            return null
        }
    }
}
