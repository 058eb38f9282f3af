/*
 * Maps an incoming email link to a destination intent by matching the URI path exactly against a
 * fixed set of strings, looking up services from Koin on each call. The activity feeds its own
 * link into the companion resolve, which can also be called with any context and Koin component.
 * isSecure uses NO_NEED_LOGIN_PATH to decide whether login is needed, and resolve serves that one
 * listed path through a no-login rewards intent. Unmatched paths and a null URI fall back to the
 * shop screen.
 */
package com.melvovan.app.deeplinks

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melvovan.mobile.app.R
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.ProductService

import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

@SuppressLint("CustomSplashScreen")
class EmailDeepLinkHandlerActivity : BaseDeepLinkHandlerActivity() {
    override fun getDeepLinkDestinationIntent(): Intent? {
        val deepLinkUri = intent.data

        // The activity passes itself both as the Android context and as the Koin component used to
        // look up services.
        return resolve(this, deepLinkUri, this)
    }

    override fun getNavigationTaskRootId(): Int {
        return R.id.myaccount_dest
    }

    /**
     * Login is required unless the path exactly matches a listed entry, so "/melvovan-rewards/" with
     * a trailing slash still counts as secure.
     */
    override fun isSecure(): Boolean {
        var path: String? = null
        // If reading the path throws, path stays null and matches no listed entry, so the link is
        // treated as needing login.
        runCatching {
            path = intent?.data?.path
        }
        return NO_NEED_LOGIN_PATH.none {
            path == "/$it"
        }
    }

    companion object {
        /**
         * Entries are stored without the leading slash; isSecure prepends it before comparing.
         */
        val NO_NEED_LOGIN_PATH = listOf("melvovan-rewards")

        fun resolve(context: Context, deepLinkUri: Uri?, koinComponent: KoinComponent): Intent? {
            // ProductService is fetched before the null check because both the null case and the
            // fallback branch need it.
            val service = koinComponent.getKoin().get<ProductService>()
            if (deepLinkUri == null) {
                return service.getShopActivityIntent(context)
            }

            // Paths compare as whole strings, so query parameters are ignored but trailing slashes
            // matter: "/rewards/overview/" is listed explicitly, while "/rewards/reports/" would
            // fall to the shop screen.
            return when (deepLinkUri.path) {
                "/communications/preferences/",
                "/communications/preferences/optin",
                "/communications/preferences",
                ->
                    koinComponent.getKoin().get<MyAccountService>().provideCommunicationActivityIntent(context)
                "/myaccount/modifyorder",
                "/myaccount/ordersummary",
                -> {
                    // For "/myaccount/ordersummary?on=123" this yields "123"; a missing or empty
                    // value shows the order history list instead.
                    val orderNumber = deepLinkUri.getQueryParameter("on")
                    if (orderNumber.isNullOrEmpty()) {
                        koinComponent.getKoin().get<MyAccountService>().provideOrderHistoryIntent(context)
                    } else {
                        // Extras are added only if the service returns an intent; a null result is
                        // returned as is.
                        koinComponent.getKoin().get<MyAccountService>().provideOrderDetailIntent(context, "FROM_DEEPLINK")
                            ?.also { intent ->
                                if ("modifyorder" == deepLinkUri.lastPathSegment) {
                                    intent.putExtra("deeplinkToModify", true)
                                }
                                intent.putExtra("orderNumber", orderNumber)
                            }
                    }
                }
                "/rewards/overview",
                "/rewards/overview/",
                -> {
                    // Resolved from the global Koin container rather than from the passed
                    // component.
                    GlobalContext.get().get<MyAccountService>().provideMyRewardsIntent(context)
                }
                "/tr/carrierTracking" -> {
                    // A missing order number becomes an empty string, while a missing tracking
                    // number is passed on as null.
                    val orderNumber = deepLinkUri.getQueryParameter("orderNumber") ?: ""
                    val trackingNumber = deepLinkUri.getQueryParameter("trackingNumber")

                    koinComponent.getKoin().get<MyAccountService>()
                        .provideOrderTrackingIntent(context, orderNumber, trackingNumber, "from_deeplink")
                }
                "/rewards/reports" -> {
                    Intent(context, WebView2Activity::class.java).apply {
                        putExtra("title", context.getString(R.string.ids_gen_rewards))
                        putExtra("WEB_VIEW_NEEDS_AUTH", true)
                    }
                }
                "/melvovan-rewards" -> {
                    GlobalContext.get().get<MyAccountService>().provideMyRewardsIntentWithoutLogin(context)
                }
                "/tr/ReviewProducts/", "/tr/ReviewProducts" -> {
                    val productId = deepLinkUri.getQueryParameter("productId")
                    // "ratingValue=4" gives 4; a non-numeric value such as "four", or an absent
                    // parameter, gives null.
                    val ratingValue = deepLinkUri.getQueryParameter("ratingValue")?.toIntOrNull()

                    service.newWriteReviewActivityIntent(context, productId, ratingValue, "s_deeplink")
                }
                else -> {
                    service.getShopActivityIntent(context)
                }
            }
        }
    }
}
