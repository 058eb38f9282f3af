/*
 * Builds the intent that opens a deeplink inside WebView2Activity. It keeps the link's encoded
 * path, query and fragment, joins them to the mobile web base URL, and adds extras chosen by
 * WebViewDeepLinkURLHandler for landing-page tracking, login and sharing. handle only wraps the
 * companion's handleWebViewDL, which @JvmStatic makes callable from Java without an instance. Both
 * layers catch any exception, report it through HandleExceptionUtils and return null, so the
 * caller gets no intent.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.WebViewDeepLinkURLHandler
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import org.koin.core.component.KoinComponent

class WebViewProcessor : TargetProcessor, KoinComponent {
    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            handleWebViewDL(target, context)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
            null
        }
    }

    companion object {
        @JvmStatic
        fun handleWebViewDL(target: DeeplinkTarget, context: Context): IntentWrapper? {
            return try {
                val intent = Intent(context, WebView2Activity::class.java)
                val uri = target.uri
                // The scheme and host are dropped and replaced by Paths.getMobileWebUrl(). For
                // example, ".../a/b?x=1#top" becomes "/a/b?x=1#top". The encoded forms keep
                // percent-escapes unchanged, and a missing query or fragment leaves out its '?' or
                // '#'.
                val path = buildString {
                    append(uri.encodedPath ?: "")
                    uri.encodedQuery?.run { append('?').append(this) }
                    uri.encodedFragment?.run { append('#').append(this) }
                }.toString()
                intent.putExtra("url", Paths.getMobileWebUrl() + path)
                if (WebViewDeepLinkURLHandler.isDeepLinkLP(uri)) {
                    WebViewDeepLinkURLHandler.putLPScreenViewEvent(intent)
                }
                // Links that need login set both auth flags together; other links set neither.
                if (WebViewDeepLinkURLHandler.isDeepLinkNeedLogin(uri)) {
                    intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    intent.putExtra("is_only_verify_token_after_login", true)
                }
                // share_url is added only when the handler finds a share link for this uri.
                WebViewDeepLinkURLHandler.getShareLink(uri)?.let {
                    intent.putExtra("share_url", it)
                }
                intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
                // New Relic Event
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.WEBVIEW_PROCESSOR)
                            .withBundle(
                                Bundle().apply {
                                    // The event logs the incoming deeplink uri, not the rebuilt
                                    // web URL put in the "url" extra.
                                    putString("url", uri.toString())
                                }
                            ).build()
                    )
                // Returning inside the try means a failure in the analytics call above still
                // reaches the catch and yields null.
                return IntentWrapper(intent)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("handleWebViewDL", e, "com.melvovan.app.deeplinks.router.processor")
                null
            }
        }
    }
}
