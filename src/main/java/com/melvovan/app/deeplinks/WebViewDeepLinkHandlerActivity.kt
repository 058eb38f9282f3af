/*
 * Builds a WebView2Activity intent whose url extra is the mobile web base URL followed by the deep
 * link's path, so the link's query is not carried over.
 */
package com.melvovan.app.deeplinks

import android.content.Intent
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.handler.WebViewDeepLinkURLHandler

class WebViewDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {

    override fun getDeepLinkDestinationIntent(): Intent {
        return Intent(this, WebView2Activity::class.java).also { intent ->
            this@WebViewDeepLinkHandlerActivity.intent.data?.apply {
                intent.putExtra("url", Paths.getMobileWebUrl() + path)
                // Landing-page links get a screen-view event attached to the intent.
                if (WebViewDeepLinkURLHandler.isDeepLinkLP(this)) {
                    WebViewDeepLinkURLHandler.putLPScreenViewEvent(intent)
                }

                // Links that need login mark the web view as needing auth and only verifying the
                // token after login.
                if (WebViewDeepLinkURLHandler.isDeepLinkNeedLogin(this)) {
                    intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    intent.putExtra("is_only_verify_token_after_login", true)
                }
            }
        }
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }
}
