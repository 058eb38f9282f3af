/*
 * A menu entry that opens the communication preferences screen, logs analytics on each tap and
 * shows a red dot until the preferences page has been visited. initExtraViews adds the dot when
 * CommunicationPrefsManager reports no visit yet. onResume, a lifecycle observer callback, removes
 * views tagged "RedDot" once a visit is recorded. onResume runs only if this item is added as an
 * observer to a lifecycle.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.postpay.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.postpay.communicationprefs.CustomNotificationActivity
import com.warkiz.widget.SizeUtils

class ComPreferenceItem(context: Context, val fragment: Fragment) : MenuItem(context), LifecycleObserver {
    override val iconRes: Int
        get() = R.drawable.ic_menu_preference
    override val titleRes: Int
        get() = R.string.communication_preferences

    override fun hideDivider(): Boolean = true

    override fun onItemClick() {
        AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder()
                        .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                        .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                                "communication_preference")).build())
        // When the hosting activity is already the notification screen, the menu-click event above
        // is still logged, but the second event and the relaunch are skipped.
        if ((fragment.activity as BaseActivity).isSpecificClass("CustomNotificationActivity")) {
            return
        }
        AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MORE_COMEESPREF_CLICK).build())
        // Logged-out users get an extra login-landing event. Execution then falls through to the
        // same launch call as logged-in users.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("s_communcation_preference"))
                    .build())
        }
        // Reached whether or not the user is logged in.
        LoginUtil.launchSecureActivity(fragment.activity as Activity?, CustomNotificationActivity::class.java)
    }

    override fun initExtraViews() {
        super.initExtraViews()
        createRedDotView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (CommunicationPrefsManager.instance.hasBeenCommunicationPreferencePage()) {
            // Scans the extra-view container and removes any child tagged "RedDot", the tag given
            // in createRedDotView. The child count is read once, before any removal.
            var i = 0
            val size = findViewById<FrameLayout>(R.id.fl_extra_view).childCount
            while (i < size) {
                val v = findViewById<FrameLayout>(R.id.fl_extra_view).getChildAt(i)
                if (TextUtils.equals("RedDot", v.tag?.toString())) {
                    findViewById<FrameLayout>(R.id.fl_extra_view).removeView(v)
                }
                i++
            }
        }
    }

    // Shows a red dot until the communication preference page has been visited.
    private fun createRedDotView() {
        // Once the page has been visited, no dot is added, so onResume finds nothing to remove.
        if (CommunicationPrefsManager.instance.hasBeenCommunicationPreferencePage()) {
            return
        }
        val redDotView = View(context)
        redDotView.tag = "RedDot"
        redDotView.setBackgroundResource(R.drawable.shape_red_dot)
        // The dot is an 8 dp square, converted to pixels for the device density.
        redDotView.layoutParams = FrameLayout.LayoutParams(SizeUtils.dp2px(context, 8F), SizeUtils.dp2px(context, 8F))
        findViewById<FrameLayout>(R.id.fl_extra_view).addView(redDotView)
        redDotView.visibility = View.VISIBLE
    }
}
