/*
 * Shows a push-notification opt-in prompt with "not now" and "allow" buttons, and logs an
 * analytics event for the impression and for each choice. init binds the dialog_common layout
 * named by getLayout, styles and labels its views, and wires the clicks. "Allow" subscribes a
 * logged-in user through NotificationViewModel and opens the system notification settings when
 * INotificationTool reports notifications disabled. Every event goes through logEvent, which takes
 * the screen name from the optional arguments. Failures are handed to HandleExceptionUtils under
 * "MyAccount".
 */
package com.melvovan.mobile.myaccount.dialog

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.databinding.DialogCommonBinding
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool

import org.koin.core.component.get
import org.koin.core.context.GlobalContext

/**
 * notificationTool is resolved from the global Koin context, while notificationViewModel uses the
 * KoinComponent get() extension, so MyAccountComponent must be a KoinComponent for this to
 * compile.
 */
class PushSettingDialog: WiderDialog(), MyAccountComponent {
    /**
     * Assigned only in init; the click lambdas run after that assignment.
     */
    private lateinit var binding: DialogCommonBinding
    private val notificationTool: INotificationTool = GlobalContext.get().get()
    private val notificationViewModel: NotificationViewModel = get()
    override fun init() {
        try {
            // When the fragment is detached, init stops here, so no views are set up and no
            // impression is logged.
            val context = context ?: return
            // requireView throws if the view is not yet created, so init must run after the layout
            // from getLayout has been inflated.
            binding = DialogCommonBinding.bind(requireView())

            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorBgWhite))
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
            binding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
            binding.tvLeft.setTextColor(ContextCompat.getColor(context, R.color.ColorTextPrimary))
            binding.tvRight.setTextColor(ContextCompat.getColor(context, R.color.white))

            binding.tvLeft.setOnClickListener {
                try {
                    // The dialog is dismissed before the event is logged; logEvent still reads the
                    // fragment's arguments afterwards.
                    dismissAllowingStateLoss()

                    logEvent(AnalyticsEvent.EventType.E_SYSTEM_OPTIN_POPUP_NO)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "init\$lambda\$0",
                        e,
                        "MyAccount"
                    )
                }
            }
            binding.tvRight.setOnClickListener {
                try {
                    if (MelvoVanAccountManager.isLoggedIn()) {
                        // Guests are not subscribed, but they can still reach the settings screen
                        // below.
                        notificationViewModel.optInSubscribe("push", "0", Utils.getDeviceID(context))
                    }
                    if (!notificationTool.isNotificationEnabled()) {
                        // Settings open only when notifications are off. The dialog is dismissed
                        // either way.
                        NotificationUtil.startNotificationSetting(this)
                    }
                    dismissAllowingStateLoss()

                    logEvent(AnalyticsEvent.EventType.E_SYSTEM_OPTIN_POPUP_ALLOW)
                } catch (e: Exception) {
                    HandleExceptionUtils.handleException(
                        "init\$lambda\$1",
                        e,
                        "MyAccount"
                    )
                }
            }

            binding.tvTitle.text = getString(R.string.ids_app_txt_noti_title)
            binding.tvContent.text = getString(R.string.ids_app_txt_noti_desc)

            binding.tvLeft.text = getString(R.string.ids_app_btn_optin_notnow)
            binding.tvLeft.background = ContextCompat.getDrawable(context, R.drawable.shape_not_now)
            binding.tvRight.text = getString(R.string.ids_app_btn_allow)
            binding.tvRight.background =
                ContextCompat.getDrawable(context, R.drawable.ripple_background_green_corners_8)

            // The impression is logged at the end of each successful init, after all views are
            // set.
            logEvent(AnalyticsEvent.EventType.E_SYSTEM_OPTIN_POPUP_IMPRESSION)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("init", e, "MyAccount")
        }
    }

    override fun getLayout(): Int {
        try {
            return R.layout.dialog_common
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLayout",
                e,
                "MyAccount"
            )
        }
        // This value is reached only if the try block threw.
        return 0
    }

    private fun logEvent(type: AnalyticsEvent.EventType) {
        try {
            // With no "screen_name" argument, events report "s_my_account".
            val screenName = arguments?.getString("screen_name") ?: "s_my_account"
            val bd = Bundle()
            // Every event carries the same channel, type and mode values; only the screen name and
            // event type vary.
            bd.putString("screen_name", screenName)
            bd.putString("channel", "push")
            bd.putString("type", "alltype")
            bd.putString("mode", "legacy")
            AnalyticsUtil.getInstance()
                .logEvent(AnalyticsEvent.Builder().asType(type).withBundle(bd).build())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("logEvent", e, "MyAccount")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PushSettingDialog? {
            try {
                return PushSettingDialog()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("newInstance", e, "MyAccount")
            }
            // Null is returned only if the constructor threw, so callers must handle a null
            // dialog.
            return null
        }
    }
}
