/*
 * Menu entry for the rewards share hub: a click logs an analytics event, builds an intent for
 * WebView2Activity aimed at the secure web share-hub page, and hands it to
 * loginService.launchSecureActivity before applying a slide transition. The intent builder lives
 * in the companion, so it can be called without an item instance.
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

class RewardsShareHubItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    companion object {
        /**
         * Computed once when the companion is first loaded, so a later change to the secure web
         * URL is not reflected here.
         */
        val REWARDS_SHARE_HUB_URL = "${Paths.getSecureWebUrl()}/rewards/sharehub"

        fun provideShareHubIntent(context: Context) =
            Intent(context, WebView2Activity::class.java).apply {
                putExtra("url", REWARDS_SHARE_HUB_URL)
                putExtra("enable_no_search_bar", true)
                putExtra("title", context.getString(R.string.ids_rewards_sharing_hub_title))
                putExtra("WEB_VIEW_NEEDS_AUTH", true)
            }
    }

    /**
     * Always false, so this entry is never shown while this override stands.
     */
    override fun isVisible(): Boolean = false

    override fun onItemClick() {
        logSimpleEvent(
            EventType.ACCOUNT_NAVIGATION,
            Bundle().apply {
                putString("navigation_group", "credits & savings")
                putString("navigation_path", "/sharehub")
            },
        )
        val shareHubIntent = provideShareHubIntent(context)
        loginService.launchSecureActivity(fragment.activity, shareHubIntent)
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun getTitleRes(): Int = R.string.ids_rewards_sharing_hub_title
}
