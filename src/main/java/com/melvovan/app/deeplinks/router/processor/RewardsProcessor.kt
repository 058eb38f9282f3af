/*
 * Routes rewards deeplinks on the "cat" parameter. "overview" opens the native rewards screen from
 * MyAccountService. Any other value opens the mobile web page for the link's path in
 * WebView2Activity, with tracking and login extras chosen by WebViewDeepLinkURLHandler. Both
 * branches are rooted at the account tab, and the path alone decides whether the wrapper is
 * secure.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.WebViewDeepLinkURLHandler
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class RewardsProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? = try {
        // A missing cat becomes the empty string, which sends the link to the web branch.
        val cat: String = target.params["cat"] ?: ""

        val intent = if (cat == "overview") {
            // Resolves the service through GlobalContext directly instead of the component's own
            // get used by the other processors.
            GlobalContext.get().get<MyAccountService>().provideMyRewardsIntent(context)
        } else {
            Intent(context, WebView2Activity::class.java).apply {
                val uri: Uri = target.uri
                // Only the link's path is appended to the mobile web base, so query parameters of
                // the deeplink are not carried into this url.
                putExtra("url", Paths.getMobileWebUrl() + uri.path)
                if (WebViewDeepLinkURLHandler.isDeepLinkLP(uri)) {
                    // Hands the intent being built to the handler only when it recognises the link
                    // as an LP page.
                    WebViewDeepLinkURLHandler.putLPScreenViewEvent(this)
                }
                if (WebViewDeepLinkURLHandler.isDeepLinkNeedLogin(uri)) {
                    // Both auth extras are set together, and only when the handler reports that
                    // the link needs login.
                    putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    putExtra("is_only_verify_token_after_login", true)
                }
            }
        }
        // Applied after the branch so the native and web intents share the same navigation root.
        intent.putExtra("navigation_task_root_id", R.id.myaccount_dest)
        // isSecure is computed from the path regardless of which branch built the intent, so the
        // native overview screen can be secure as well.
        IntentWrapper(
            intent = intent,
            isSecure = WebViewDeepLinkURLHandler.isCheckLoginBeforeLoadPage(target.uri.path)
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
