/*
 * Provides the account-menu entry for two-step verification, shown only while
 * MelvoVanAccountManager reports a logged-in user. A click first clears a stored red-dot flag,
 * then logs a navigation event and opens MfaActivity through loginService with a slide transition.
 * Finally it redraws the extra view area. The dot depends on the shared "red_point" boolean
 * preference: refreshItemUI reads it through isInVisibleForRedPoint and either adds a small dot or
 * hides the container, while removeRedPoint sets it. Every method catches exceptions and reports
 * them under the "MyAccount" tag.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.mfa.MfaActivity

internal open class MfaItemR(context: Context, private val fragment: Fragment) : MenuItemR(context) {
    /**
     * If the login check throws, the error is reported and the item is treated as hidden instead
     * of breaking the menu.
     */
    override fun isVisible(): Boolean {
        return try {
            MelvoVanAccountManager.isLoggedIn()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e, "MyAccount")
            false
        }
    }

    override fun getTitleRes(): Int {
        // If the resource lookup throws, this returns 0 as the fallback id.
        return try {
            R.string.ids_lbl_two_step_verification
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {
            // The flag is stored before refreshItemUI runs at the end of this method, so that call
            // reads true and hides the dot container.
            removeRedPoint()
            logSimpleEvent(
                AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                    putString("navigation_group", "settings")
                    putString("navigation_path", "/users/two-step")
                }
            )
            // With no activity, such as after detach, nothing is launched, but refreshItemUI below
            // still runs.
            fragment.activity?.let { act ->
                val itent = MfaActivity.newIntent(act)
                loginService.launchSecureActivity(
                    act,
                    intent = itent,
                )
                // This is called right after the launch so the slide animation applies to it.
                act.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            refreshItemUI()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    override fun initExtraViews() {
        try {
            // This draws the first dot state: with no stored key, the preference default of false
            // shows the dot.
            refreshItemUI()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "initExtraViews",
                e, "MyAccount"
            )
        }
    }

    fun getFragment(): Fragment? {
        return try {
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
            null
        }
    }

    /**
     * 加载Item界面
     */
    private fun refreshItemUI() {
        try {
            // For example, on a fresh install the key is absent, the read returns false, and this
            // branch adds the dot. After a click, true is stored and flExtraView is set to GONE.
            // Each pass through this branch adds a new ImageView.
            if (!isInVisibleForRedPoint) {
                val iv = ImageView(context)
                val dotDrawable = Utils.getDrawable(context, R.drawable.myaccount_shape_red_dot)
                iv.background = dotDrawable
                // The dot is an 8 by 8 dp square with a 4 dp end margin, converted to pixels by
                // NonBusinessUtils.dpToPx.
                val layoutParams = ConstraintLayout.LayoutParams(
                    NonBusinessUtils.dpToPx(8),
                    NonBusinessUtils.dpToPx(8)
                )
                layoutParams.marginEnd = NonBusinessUtils.dpToPx(4)
                iv.layoutParams = layoutParams
                viewMenuItemBinding.flExtraView.addView(iv)
            } else {
                viewMenuItemBinding.flExtraView.visibility = View.GONE
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "refreshItemUI",
                e, "MyAccount"
            )
        }
    }

    /**
     * 红点是否已隐藏
     *
     * @return true为不可见，false为可见
     */
    private val isInVisibleForRedPoint: Boolean
        get() = try {
            // True means the dot is hidden. A failed read also gives false, so the dot shows.
            PreferenceManager.getInstance().getBooleanValue("red_point", false)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isInVisibleForRedPoint", e, "MyAccount")
            false
        }

    /**
     * 移除红点显示
     */
    private fun removeRedPoint() {
        try {
            PreferenceManager.getInstance().setBooleanValue("red_point", true)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("removeRedPoint", e, "MyAccount")
        }
    }
}
