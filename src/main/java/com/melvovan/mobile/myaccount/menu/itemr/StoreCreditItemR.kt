/*
 * Menu entry for store credit that is always visible; a click logs a credits-and-savings event,
 * builds a WebView2Activity intent for the store credit URL with the search bar disabled and
 * authentication requested, and passes it to loginService.launchSecureActivity, then applies a
 * slide transition.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

class StoreCreditItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    override fun isVisible(): Boolean = true

    override fun onItemClick() {
        logSimpleEvent(
            EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "credits & savings")
                putString("navigation_path", "/store-credits")
            },
        )
        val url = Paths.getStoreCreditWebviewUrl()
        val intent =
            Intent(context, WebView2Activity::class.java).apply {
                putExtra("url", url)
                putExtra("enable_no_search_bar", true)
                // Resolved through the fragment, which throws if the fragment is not attached to a
                // context.
                putExtra("title", fragment.getString(R.string.ids_lbl_store_credit))
                putExtra("WEB_VIEW_NEEDS_AUTH", true)
            }
        // Receives a possibly null activity; handling of null is left to launchSecureActivity.
        loginService.launchSecureActivity(fragment.activity, intent)
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun getTitleRes(): Int = R.string.ids_lbl_store_credit
}
