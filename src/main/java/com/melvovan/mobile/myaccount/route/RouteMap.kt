/*
 * Registers the account deeplink processors by target name. create builds a new map each time it
 * is called, with a fresh instance of every processor. If constructing any of them throws, the
 * failure is reported under "MyAccount" and null is returned in place of a partial map. Callers
 * must therefore handle a null map.
 */
package com.melvovan.mobile.myaccount.route

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.router.processor.TargetProcessor

object RouteMap {
    /**
     * Keys are exact, case-sensitive strings, and a lookup with any other name finds no processor.
     * The map returned by mapOf is read-only.
     */
    fun create(): Map<String, TargetProcessor>? {
        try {
            return mapOf(
                "Profile" to ProfileProcessor(),
                "Ccl" to CclProcessor(),
                "AccountCcl" to AccountCclProcessor(),
                "OrderDetail" to OrderDetailProcessor(),
                "OrderList" to OrderListProcessor(),
                "Tracking" to TrackingProcessor(),
                "MFA" to MFAProcessor(),
                "MyAndMePage" to MyAndMePageProcessor(),
                "OrderModify" to OrderModifyProcessor(),
                "CommsPreference" to CommsPreferenceProcessor(),
                "CustomerService" to CustomerServiceProcessor(),
                "Rewards" to RewardsProcessor(),
                "Subscription" to SubscriptionProcessor(),
                "VideoPlay" to VideoPlayProcessor()
            )
        }catch (t: Exception) {
            HandleExceptionUtils.handleException("create", t, "MyAccount")
            return null
        }
    }
}
