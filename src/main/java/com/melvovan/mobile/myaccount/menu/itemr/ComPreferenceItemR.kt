/*
 * Adds the communication preferences menu entry, which logs a navigation event and launches the
 * communication activity through the login service's secure launch, unless the current activity is
 * the notification screen. While CommunicationPrefsManager reports that the preference page has
 * not yet been visited, initExtraViews adds a small red dot view tagged "RedDot" to the extra-view
 * frame. The class is also a DefaultLifecycleObserver, so once attached to a lifecycle its
 * onResume removes that dot after the page has been visited. Errors in each method are caught and
 * reported through HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.CommunicationPrefsManager
import com.melvovan.mobile.service.MyAccountService

import org.koin.core.context.GlobalContext

open class ComPreferenceItemR(context: Context, private val fragment: Fragment) : MenuItemR(context), DefaultLifecycleObserver {
    override fun onItemClick() {
        try {
            // Already on the notification screen, nothing to open
            if (fragment.activity?.javaClass?.name?.endsWith("CustomNotificationActivity") == true) return
            logSimpleEvent(AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                putString("navigation_group", "settings")
                putString("navigation_path", "/communications/preferences")
            })
            fragment.activity?.apply {
                // The intent comes from the MyAccountService resolved from Koin's global
                // container, so Koin must be started before a click. The activity itself serves
                // both as the launcher and as the context for building the intent.
                loginService.launchSecureActivity(this, GlobalContext.get().get<MyAccountService>()
                                  .provideCommunicationActivityIntent(this))
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    override fun getTitleRes(): Int {
        return try {
            R.string.ids_txt_comm_prefs
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun initExtraViews() {
        try {
            // The base extra views are set up first, then the dot is appended after them in the
            // frame.
            super.initExtraViews()
            createRedDotView()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("initExtraViews", e, "MyAccount")
        }
    }
    private fun createRedDotView() {
        try {
            if (!CommunicationPrefsManager.hasBeenCommunicationPreferencePage()) {
                View(context).apply {
                    // The tag is how onResume later finds this view among the frame's children, so
                    // both "RedDot" literals must stay identical.
                    tag = "RedDot"
                    setBackgroundResource(R.drawable.myaccount_shape_red_dot)
                    // The dot is 8dp square with a 4dp end margin; at a density of 3.0 that is
                    // 24px by 24px with a 12px margin.
                    val size = context.dp2px(8f)
                    FrameLayout.LayoutParams(size, size).apply {
                        marginEnd = context.dp2px(4f)
                    }.also {
                        layoutParams = it
                    }
                }.also {
                    viewMenuItemBinding.flExtraView.addView(it)
                    it.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("createRedDotView", e, "MyAccount")
        }
    }
    private fun Context.dp2px(value: Float): Int {
        return try {
            // Converts dp to pixels and truncates toward zero, e.g. 8dp at density 2.5 gives 20.0
            // and so 20px. On failure 0 is returned, which would make the dot zero-sized.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("dp2px", e, "MyAccount")
            0
        }
    }

    fun onResume() {
        try {
            if (CommunicationPrefsManager.hasBeenCommunicationPreferencePage()){
                for (i in 0 until viewMenuItemBinding.flExtraView.childCount){
                    viewMenuItemBinding.flExtraView.getChildAt(i).apply {
                        if (TextUtils.equals("RedDot", tag?.toString())){
                            viewMenuItemBinding.flExtraView.removeView(this)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            onResume()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "MyAccount")
        }
    }

    fun getFragment(): Fragment? = try {
        fragment
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
        null
    }
}
