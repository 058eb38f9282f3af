package com.melvovan.mobile.myaccount.menu.itemr

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

/**
 * Menu entry that opens the Super Rewards page in a web view; the fragment supplies strings and
 * the activity used to launch it.
 */
class SuperRewardsItemR(context: Context, fragment: Fragment) :
    MenuItemR(context) {
    private val fragment: Fragment

    /**
     * Return the title for the SuperRewardsItemR
     *
     * @return The title for the SuperRewardsItemR
     */
    override fun getTitleRes(): Int {
        return R.string.ids_super_rewards
    }

    /**
     * Action to execute when the SuperRewardsItemR is clicked
     */
    public override fun onItemClick() {
        // Logs the navigation before launching, so the event is recorded even if the secure launch
        // does not go through.
        logSimpleEvent(
            AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, bundleOf(
                Pair("navigation_group", "credits & savings"),
                Pair("navigation_path", "/super-rewards")
            )
        )
        val url: String = Paths.getSuperRewardsWebviewUrl()
        val intent = Intent(getContext(), WebView2Activity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("enable_no_search_bar", true)
        intent.putExtra("title", fragment.getString(R.string.ids_header_title_sr))
        // Marks the web view as needing auth; the intent goes through the login service's secure
        // launch rather than a direct startActivity.
        intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
        loginService.launchSecureActivity(fragment.getActivity() as Activity?, intent)
        // The fragment may already be detached, so the transition is applied only when an activity
        // is still attached.
        val activity: FragmentActivity? = fragment.getActivity()
        if (activity != null) {
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * Get the fragment that initialize the SuperRewardsItemR
     *
     * @return The fragment that initialize the SuperRewardsItemR
     */
    fun getFragment(): Fragment {
        return fragment
    }

    /**
     * Constructor of SuperRewardsItemR
     *
     * @param context The context of the SuperRewardsItemR
     * @param fragment The owner fragment of the SuperRewardsItemR
     */
    init {
        this.fragment = fragment
    }
}
