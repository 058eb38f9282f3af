/*
 * Routes subscription deeplinks to the service's new web subscription intent. handle delegates to
 * getNewWebASIntentWrapper, which matches substrings of the full URI string in a fixed order; the
 * first match decides the secure-web URL and whether login is checked. The info path is tested
 * first and uses the separate subscription info URL, keeping any fragment. Both functions catch
 * exceptions, report them under "MyAccount" and return null.
 */
package com.melvovan.mobile.myaccount.route

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.app.deeplinks.router.processor.TargetProcessor
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import timber.log.Timber

class SubscriptionProcessor : TargetProcessor, KoinComponent {

    override fun handle(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // The inner function already catches its own exceptions, so this outer catch only sees
            // failures outside its try.
            getNewWebASIntentWrapper(target, context)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("handle", t, "MyAccount")
            null
        }
    }

    private fun getNewWebASIntentWrapper(target: DeeplinkTarget, context: Context): IntentWrapper? {
        return try {
            // Kotlin's toString on a null URI yields the string "null". That matches none of the
            // paths, so the generic subscription branch is taken.
            val uri = target.uri.toString()
            Timber.d("New As: $uri")
            val globalContext = GlobalContext.get()

            // newWebASAutoshipUrl and findNewWebASAutoshipUrlUrl hold the same path. One is used
            // for matching and the other for building the URL.
            val newWebASAutoshipUrl = "/myaccount/subscription/autoship-ui/autoship"
            val newWebASAutoshipUrlUrl = "/myaccount/subscription/autoship-ui"
            val findNewWebASAutoshipUrlUrl = "/myaccount/subscription/autoship-ui/autoship"
            val newWebASInfoUrlUrl = "/myaccount/subscription/info"

            val nativeCustomsPath = "/myaccount/subscription/native/customs"
            val nativeOrdersUpdatePath = "/myaccount/subscription/native/orders/update"
            val nativeOrdersPath = "/myaccount/subscription/native/orders"
            val ordersPath = "/myaccount/subscription/orders"
            val newWebASAutoshipUrlUrlUrl = "/myaccount/subscription/next-order"

            val intent: Intent
            // Login checking stays on unless the next-order or info branch clears it.
            var needCheckLogin = true
            when {
                // Because this is a substring test, any URI containing
                // "/myaccount/subscription/info" takes the info branch, whatever else it contains.
                !uri.contains(newWebASInfoUrlUrl) -> {
                    when {
                        // All four order-related paths, native or not, open the next-order page,
                        // with the login check left on.
                        uri.contains(nativeCustomsPath) || uri.contains(nativeOrdersUpdatePath) || uri.contains(nativeOrdersPath) || uri.contains(ordersPath) -> {
                            Timber.d("New As: native/orders")
                            intent = globalContext.get<MyAccountService>().provideNewWebASIntent(
                                context, Paths.getSecureWebUrl() + newWebASAutoshipUrlUrlUrl
                            )
                        }
                        uri.contains(newWebASAutoshipUrlUrlUrl) -> {
                            Timber.d("New As: subscription/next-order")
                            needCheckLogin = false
                            intent = globalContext.get<MyAccountService>().provideNewWebASIntent(
                                context, Paths.getSecureWebUrl() + newWebASAutoshipUrlUrlUrl
                            )
                        }
                        // This branch must come before the "autoship-ui" one, because that path is
                        // a prefix of this one. For example, ".../autoship-ui/autoship?id=5" opens
                        // the secure base + "/myaccount/subscription/autoship-ui/autoship?id=5".
                        uri.contains(findNewWebASAutoshipUrlUrl) -> {
                            Timber.d("New As: subscription autoship-ui/autoship")
                            // The query is copied still encoded, with "?" added only when it is
                            // non-blank. Fragments are not carried over.
                            val query = if (target.uri!!.encodedQuery.isNullOrBlank()) "" else {
                                "?${target.uri!!.encodedQuery}"
                            }
                            intent =
                                globalContext.get<MyAccountService>().provideNewWebASIntent(
                                    context,
                                    Paths.getSecureWebUrl() + newWebASAutoshipUrl + query
                                )
                            Timber.d(intent.getStringExtra("url"))
                        }
                        uri.contains(newWebASAutoshipUrlUrl) -> {
                            Timber.d("New As: subscription autoship-ui")
                            intent =
                                globalContext.get<MyAccountService>().provideNewWebASIntent(
                                    context,
                                    Paths.getSecureWebUrl() + newWebASAutoshipUrlUrl
                                )
                            Timber.d(intent.getStringExtra("url"))
                        }
                        // This fallback and the else branch build the same URL. They differ only
                        // in their log line.
                        uri.contains("/myaccount/subscription") -> {
                            Timber.d("New As: subscription")
                            intent =
                                globalContext.get<MyAccountService>().provideNewWebASIntent(
                                    context,
                                    Paths.getSecureWebUrl() + "/myaccount/subscription"
                                )
                            Timber.d(intent.getStringExtra("url"))
                        }
                        else -> {
                            Timber.d("New As: other")
                            intent =
                                globalContext.get<MyAccountService>().provideNewWebASIntent(
                                    context,
                                    Paths.getSecureWebUrl() + "/myaccount/subscription"
                                )
                        }
                    }
                }
                else -> {
                    Timber.d("New As: subscription/info")
                    needCheckLogin = false
                    intent =
                        globalContext.get<MyAccountService>().provideNewWebASIntent(
                            context,
                            Paths.getSubscriptionInfoUrl() +
                                    if (target.uri!!.fragment.isNullOrEmpty()) "" else "#${target.uri!!.fragment}"
                        )
                }
            }
            // intent is a val assigned in every branch, so it is always set when the wrapper is
            // built.
            IntentWrapper(intent, needCheckLogin)
        } catch (t: Exception) {
            HandleExceptionUtils.handleException("getNewWebASIntentWrapper", t, "MyAccount")
            null
        }
    }
}
