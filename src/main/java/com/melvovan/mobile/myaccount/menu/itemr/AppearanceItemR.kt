/*
 * Dark-mode row that shows a switch instead of navigating. The switch is on when the stored UI
 * mode is follow-system, and flipping it writes the other mode after a short delay. initExtraViews
 * puts the switch where the arrow was, and initItem syncs its checked state from ConfigPrefs. The
 * row reports itself as not clickable, and it is visible only while the dark-mode preference is
 * enabled. Mode changes go through one main-thread Handler, so rapid toggles leave at most one
 * pending change.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.UiModeUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isDarkModePreferenceEnabled
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.widget.ICLSwitch
import com.melvovan.mobile.postpay.preferences.ConfigPrefs

import org.koin.core.context.GlobalContext

open class AppearanceItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {
    companion object {
        private const val KEY_ACTION = "action"
        private const val EVENT_NAME = "dark_mode_switch"

        private const val VALUE_OFF = "off"
        private const val VALUE_ON = "on"
    }

    /**
     * Null until initExtraViews creates it. Until then, initItem's sync does nothing.
     */
    private var switchCompat: ICLSwitch? = null
    /**
     * Bound to the main looper, so the delayed setUiMode runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getTitleRes(): Int {
        return try {
            R.string.ids_app_lbl_dark_mode
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun initItem() {
        try {
            super.initItem()
            // If the switch reports this programmatic change to its listener, isChecked equals
            // isSystemUiMode() at that point, so the listener does nothing.
            switchCompat?.isChecked = isSystemUiMode()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initItem", e, "MyAccount")
        }
    }

    override fun canClickable(): Boolean {
        return false
    }

    override fun initExtraViews() {
        try {
            // A null context skips both hiding the arrow and creating the switch.
            context?.let { context ->
                viewMenuItemBinding.ivArrow.visibility = View.GONE
                switchCompat = ICLSwitch(context).apply {
                    setOnCheckedChangeListener { _, isChecked ->
                        try {
                            // Drops a mode change still pending from an earlier switch change.
                            mHandler.removeCallbacksAndMessages(null)
                            // Example: the stored mode is follow-system, so the switch is on.
                            // Turning it off gives false != true, logs "off", and 500 ms later
                            // sets MODE_NIGHT_NO. Turning it back on within those 500 ms cancels
                            // that post, and true == true makes the change a no-op.
                            if (isChecked != isSystemUiMode()) {
                                if (isDarkModePreferenceEnabled()) {
                                    tracking(isChecked)
                                    mHandler.postDelayed({
                                        try {
                                            // Re-reads the stored mode when it fires instead of
                                            // using isChecked, and toggles between follow-system
                                            // and MODE_NIGHT_NO.
                                            UiModeUtils.setUiMode(if (isSystemUiMode()) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                                        } catch (e: Exception) {
                                            HandleExceptionUtils.handleException("initExtraViews\$lambda\$0\$0\$0\$0", e, "MyAccount")
                                        }
                                    }, 500)
                                }
                            }
                        } catch (e: Exception) {
                            HandleExceptionUtils.handleException("initExtraViews\$lambda\$0\$0\$0", e, "MyAccount")
                        }
                    }
                }

                viewMenuItemBinding.flExtraView.addView(switchCompat, NonBusinessUtils.dpToPx(52), NonBusinessUtils.dpToPx(32))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initExtraViews", e, "MyAccount")
        }
    }

    private fun isSystemUiMode(): Boolean {
        return try {
            // Reads ConfigPrefs from Koin's global container. On any failure the mode counts as
            // not following the system, so the switch shows off.
            val configPrefs = GlobalContext.get().get<ConfigPrefs>()
            val uiMode = configPrefs.getUiMode()
            uiMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isSystemUiMode", e, "MyAccount")
            false
        }
    }

    private fun tracking(checked: Boolean) {
        try {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                            .asName(EVENT_NAME)
                            .withBundle(Bundle().apply { putString(KEY_ACTION, if (checked) VALUE_ON else VALUE_OFF) })
                            .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("tracking", e, "MyAccount")
        }
    }

    override fun onItemClick() {
        // Currently, no need to do anything on the page jump, only need to modify the global setting through switch
    }

    override fun isVisible(): Boolean {
        return try {
            isDarkModePreferenceEnabled()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isVisible", e, "MyAccount")
            false
        }
    }
}
