/*
 * Maps a rewards deeplink to an intent, chosen by its "cat" parameter. The "overview",
 * "rewards-program" and "sharehub" values each use a dedicated intent from the service or the
 * share-hub item. Any other value is routed by URI: paths containing "superrewards" get the
 * service's intent, and everything else opens WebView2Activity with a computed URL. In every
 * branch, navigation is rooted at the account destination. The login flag comes from
 * WebViewDeepLinkURLHandler applied to the URI path. Any exception is reported under "MyAccount"
 * and yields null.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.commons.utils.deeplink.handler.WebViewDeepLinkURLHandler
import com.melvovan.mobile.myaccount.menu.itemr.RewardsShareHubItemR
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class RewardsProcessor : TargetProcessor, KoinComponent {

    // Paths that are opened as given instead of being redirected to the mobile web host
    val noNeedRedirectUrl = setOf(
        "rewards/info/faq",
        "rewards/reports"
    )

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // A missing "cat" becomes the empty string and so takes the else branch. A null params
            // map throws and ends in null.
            val mediaCat = target.params!!["cat"] ?: ""
            val rootTabId: Int
            lateinit var rewardsIntent: Intent
            when (mediaCat) {
                "overview" -> {
                    rewardsIntent = GlobalContext.get().get<MyAccountService>().provideMyRewardsIntent(context)
                    rootTabId = R.id.myaccount_dest
                }
                "rewards-program" -> {
                    rewardsIntent = GlobalContext.get().get<MyAccountService>().provideMyRewardsIntentWithoutLogin(context)
                    rootTabId = R.id.myaccount_dest
                }
                "sharehub" -> {
                    rewardsIntent = RewardsShareHubItemR.provideShareHubIntent(context)
                    rootTabId = R.id.myaccount_dest
                }
                else -> {
                    val uri = target.uri
                    rootTabId = R.id.myaccount_dest
                    // A null target URI throws here, and the catch turns that into a null result.
                    if (uri!!.path?.contains("superrewards") == true) {
                        rewardsIntent = GlobalContext.get().get<MyAccountService>().provideSuperRewardsIntent(context)
                    } else {
                        rewardsIntent = Intent(context, WebView2Activity::class.java)
                        // The original link is kept only when three things hold: its scheme starts
                        // with "http" (which covers https), its host is one of the app's web
                        // hosts, and its path contains one of the listed paths. For example, a
                        // link on the mobile web host with path "/rewards/reports/2" stays
                        // unchanged. A path of "/rewards/other" becomes Paths.getMobileWebUrl() +
                        // "/rewards/other", which drops any query and fragment.
                        val redirectUrl = run {
                            if (uri!!.scheme?.startsWith("http") == true && isAppWebHost(uri)) {
                                noNeedRedirectUrl.forEach {
                                    if (uri!!.path?.contains(it) == true) {
                                        // return@run exits only the run block, giving this URL as
                                        // redirectUrl. It does not return from handle.
                                        return@run uri.toString()
                                    }
                                }
                            }
                            // A null path appends nothing, so the redirect is just the mobile web
                            // base URL.
                            Paths.getMobileWebUrl() + (uri!!.path ?: "")
                        }
                        rewardsIntent.putExtra(
                            "url",
                            redirectUrl
                        )
                        if (WebViewDeepLinkURLHandler.isDeepLinkLP(uri)) {
                            WebViewDeepLinkURLHandler.putLPScreenViewEvent(rewardsIntent)
                        }
                        // These two extras are added together whenever the handler says the link
                        // needs login.
                        if (WebViewDeepLinkURLHandler.isDeepLinkNeedLogin(uri)) {
                            rewardsIntent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
                            rewardsIntent.putExtra("is_only_verify_token_after_login", true)
                        }

                    }

                }
            }
            // target.uri is dereferenced here for every cat value. So even the three named
            // branches return null when the target has no URI.
            IntentWrapper(
                rewardsIntent.putExtra("navigation_task_root_id", rootTabId),
                WebViewDeepLinkURLHandler.isCheckLoginBeforeLoadPage(target.uri!!.path)
            )
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("handle", t, "MyAccount")
            null
        }
    }

    /**
     * Hosts are compared case-insensitively against the mobile web and secure web base URLs. A URI
     * without a host never matches.
     */
    private fun isAppWebHost(uri: Uri): Boolean {
        val host = uri.host ?: return false
        return listOf(Paths.getMobileWebUrl(), Paths.getSecureWebUrl()).any {
            Uri.parse(it).host?.equals(host, ignoreCase = true) == true
        }
    }
}
