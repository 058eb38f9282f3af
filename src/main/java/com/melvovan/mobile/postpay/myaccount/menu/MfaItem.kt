/*
 * Shows the two-step verification entry in the account menu, with a small red dot until the user
 * first opens it. A "red_point" preference flag drives the dot: initExtraViews and each click call
 * refreshItemUI, which reads the flag to add the dot or hide the container. A click first sets the
 * flag, then logs an analytics event, then opens MfaActivity, then refreshes the UI.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LoginUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidMFAEnable
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.myaccount.mfa.MfaActivity

class MfaItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    /**
     * The flag is set before refreshItemUI runs, so the refresh at the end takes the hide branch
     * and the dot disappears straight after the click.
     */
    override fun onItemClick() {
        removeRedPoint()
        track(AnalyticsEvent.EventType.E_MYACCOUNT_MENU_CLICK)

        LoginUtil.launchSecureActivity(fragment.activity ,Intent(context, MfaActivity::class.java))
        // Applies a slide animation to the host activity; if the fragment has no activity, the
        // safe call skips it.
        fragment.activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        refreshItemUI()
    }

    /**
     * The item shows only when the user is logged in and the MFA feature flag is on.
     */
    override fun isVisible(): Boolean {
        return MelvoVanAccountManager.isLoggedIn() && isAndroidMFAEnable
    }

    override val titleRes: Int get() {
        return R.string.ids_lbl_two_step_verification
    }

    override fun initExtraViews() {
        super.initExtraViews()

        refreshItemUI()
    }

    private fun refreshItemUI() {
        // On first display the flag is unset and defaults to false, so a new dot is added.
        if (!isInVisibleForRedPoint()) {
            val redPoint = ImageView(context)

            redPoint.background = Utils.getDrawable(context, R.drawable.background_mfa_red_point)

            // The dot is an 8dp square, placed 16dp from the end edge.
            val lp = ConstraintLayout.LayoutParams(NonBusinessUtils.dpToPx(8), NonBusinessUtils.dpToPx(8))
            lp.marginEnd =NonBusinessUtils.dpToPx(16)

            redPoint.layoutParams = lp

            findViewById<FrameLayout>(R.id.fl_extra_view)?.addView(redPoint)
        } else {
            // Hides the whole extra-view container, including any dot added earlier.
            findViewById<FrameLayout>(R.id.fl_extra_view).visibility = View.GONE
        }
    }

    // The stored flag is true once the user has opened the item, which hides the red point.
    private fun isInVisibleForRedPoint(): Boolean {
        val preferenceManager = PreferenceManager.getInstance()
        return preferenceManager.getBooleanValue("red_point", false)
    }

    private fun removeRedPoint() {
        val preferenceManager = PreferenceManager.getInstance()
        // Uses the same key that isInVisibleForRedPoint reads, so the dot stays hidden from then
        // on.
        preferenceManager.setBooleanValue("red_point", true)
    }

    private fun track(eventType: AnalyticsEvent.EventType) {
        // Each event sent from here carries the MFA menu parameters.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().asType(eventType).withBundle(
                AnalyticsBundleFactory.getMFAMenuEventParams()
            )
                .build()
        )
    }

}
