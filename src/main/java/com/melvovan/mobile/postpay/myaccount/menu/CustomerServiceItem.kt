/*
 * Adds a customer service entry to the my-account menu that, when tapped, logs a menu click
 * analytics event tagged "cs" and then opens the contact page in WebView2Activity. Icon and title
 * come from resource getters that override MenuItem. Navigation goes through the fragment's
 * hosting activity.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class CustomerServiceItem(context: Context, val fragment: Fragment) : MenuItem(context) {
    @get:DrawableRes
    override val iconRes: Int get() = R.drawable.ic_menu_cutomer_service

    @get:StringRes
    override val titleRes: Int get() = R.string.customer_service

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(
                    AnalyticsEvent.EventType.E_MYACC_MENU_CLICK
                )
                .withBundle(
                    AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                        "cs"
                    )
                )
                .build()
        )
        // If the fragment is detached (activity is null) or its host is not a BaseActivity, the
        // click is only logged and nothing opens.
        fragment.activity?.let {
            if (it is BaseActivity) {
                val intent = Intent(it, WebView2Activity::class.java)
                // Extras use literal string keys, so any rename must match the keys
                // WebView2Activity reads.
                intent.putExtra(
                    "url",
                    Paths.getContactWebviewUrl()
                )
                intent.putExtra(
                    "title",
                    fragment.getString(R.string.customer_service)
                )
                intent.putExtra(
                    "isSensitive",
                    true
                )
                intent.putExtra(
                    "WEB_VIEW_NEEDS_AUTH",
                    true
                )
                intent.putExtra(
                    "is_only_verify_token_after_login",
                    true
                )
                // Passes the my-account destination id along with the intent.
                intent.putExtra(
                    "navigation_task_root_id",
                    R.id.myaccount_dest
                )
                it.startActivity(intent)
                // Called right after startActivity so the slide-in animation applies to this
                // launch.
                it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }
}
