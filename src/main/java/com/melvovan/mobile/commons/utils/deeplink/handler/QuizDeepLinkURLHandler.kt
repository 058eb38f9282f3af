/*
 * Opens the path of an incoming quiz link inside the web view quiz screen. It rebuilds the address
 * on the mobile web base URL and asks the screen to authenticate, and it sets cookies just before
 * the intent is returned.
 */
package com.melvovan.mobile.commons.utils.deeplink.handler

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.quiz.WebViewQuizActivity
import com.melvovan.mobile.commons.utils.CommonUtils
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkHandler

open class QuizDeepLinkURLHandler : DeepLinkHandler() {
    override fun parsePath(context: Context, uri: Uri): Intent? {
        try {
            // Only the path is carried over, so the incoming host, query and fragment are dropped
            // from the loaded address.
            val url: String = Paths.getMobileWebUrl() + uri.path
            val intent = Intent(context, WebViewQuizActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
            intent.putExtra("is_only_verify_token_after_login", true)
            CommonUtils.setCookie()
            return intent
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("parsePath", e, "Commons") }
        return null
    }

    override fun isInterrupted(): Boolean = false
}
