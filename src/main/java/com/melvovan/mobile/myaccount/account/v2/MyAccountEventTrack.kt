/*
 * Defines the string labels used as analytics location details, navigation groups and interaction
 * types for the account screen. It also has one helper that logs a user-auth event.
 */
package com.melvovan.mobile.myaccount.account.v2

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

/**
 * These values go into events unchanged, so editing a string changes the logged value.
 */
const val LOCATION_DETAIL_ACCOUNT_DASHBOARD_UPCOMING_AND_RECENT_ORDERS =
    "account dashboard upcoming and recent orders"
const val LOCATION_DETAIL_ACCOUNT_DASHBOARD_WIDGET = "account dashboard widget"
const val NAVIGATION_GROUP_FOOTER = "footer"
const val NAVIGATION_GROUP_ABOUT = "about"
const val NAVIGATION_GROUP_MY_ACTIVITY = "my activity"
const val NAVIGATION_GROUP_CREDITS_SAVINGS = "credits & savings"
const val NAVIGATION_GROUP_SETTINGS = "settings"
const val INTERACTION_TYPE_REWARDS = "rewards"
const val INTERACTION_TYPE_STORE_CREDIT = "store credits"
const val NAVIGATION_GROUP_INFORMATION = "information"


/**
 * Builds an E_USER_AUTH event whose bundle has a fixed interaction_type and the caller's
 * location_detail. For example, passing LOCATION_DETAIL_ACCOUNT_DASHBOARD_WIDGET logs "account
 * dashboard widget". Errors are reported, not thrown.
 */
fun logEventOfUserAuth(locationDetail: String) {
    try {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_USER_AUTH).withBundle(
                Bundle().apply {
                    putString("interaction_type", "Login create account")
                    putString("location_detail", locationDetail)

                }
            ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logEventOfUserAuth", e, "MyAccount")
    }
}
