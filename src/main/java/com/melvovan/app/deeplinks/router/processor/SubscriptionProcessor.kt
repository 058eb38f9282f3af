/*
 * Picks a subscription-related account screen by matching fixed path fragments in the deeplink's
 * full URI string, then wraps the resulting intent. handle resolves MyAccountService from Koin and
 * delegates to getASIntentWrapper. Both layers catch, report and return null, so a caller sees
 * null on any failure.
 */
package com.melvovan.app.deeplinks.router.processor

import android.content.Context
import android.content.Intent
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.config.DeeplinkTarget
import com.melvovan.mobile.commons.utils.deeplink.IntentWrapper
import com.melvovan.mobile.service.MyAccountService
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SubscriptionProcessor : TargetProcessor, KoinComponent {
    private fun getASIntentWrapper(
        target: DeeplinkTarget,
        context: Context,
        service: MyAccountService
    ): IntentWrapper? = try {
        // A missing parameter counts as false; Android's Uri treats "false" or "0" as false and
        // any other value as true.
        val forceMobileWeb = target.uri.getBooleanQueryParameter("forceMobileWeb", false)
        val uriStr = target.uri.toString()
        val intent: Intent? = when {
            // This branch must come first: every fragment here also contains
            // "/myaccount/subscription", which would catch it in the next branch. For example,
            // ".../myaccount/subscription/orders?orderId=7" lands here, while
            // ".../myaccount/subscription?subId=3" falls to the next branch.
            uriStr.contains("/myaccount/subscription/native/orders") ||
                    uriStr.contains("/myaccount/subscription/native/orders/update") ||
                    uriStr.contains("/myaccount/subscription/native/customs") ||
                    uriStr.contains("/myaccount/subscription/orders") -> {
                val orderId: String? = target.params["orderId"]
                service.triggerRecurringIntent(context, orderId)
            }

            uriStr.contains("/myaccount/subscription") -> {
                val subId: String? = target.params["subId"]
                // forceMobileWeb only matters in this branch; the recurring-order branch ignores
                // it.
                if (forceMobileWeb) {
                    service.triggerMobileWebSubscriptionIntent(context, subId)
                } else {
                    service.triggerSubscribeIntent(context, subId)
                }
            }

            else -> {
                // Any URI without a subscription fragment falls back to the general account
                // screen.
                service.provideMyAccountActivityIntent(context)
            }
        }
        // Each service call may yield a null intent, and it is wrapped as is without the isSecure
        // argument.
        IntentWrapper(intent)
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getASIntentWrapper", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }

    override fun handle(
        target: DeeplinkTarget,
        context: Context
    ): IntentWrapper? = try {
        // The service lookup happens here, so a Koin resolution failure is caught by this outer
        // catch, not the inner one.
        getASIntentWrapper(target, context, get<MyAccountService>())
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("handle", e, "com.melvovan.app.deeplinks.router.processor")
        null
    }
}
