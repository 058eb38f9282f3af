/*
 * Shows a two-button dialog asking the user to allow push notifications, with texts filled into
 * the shared dialog_common layout. The left button dismisses the dialog and logs a deny event. The
 * right button first requests a push opt-in through the view model when a session ID exists. It
 * then opens the system notification settings if notifications are off, dismisses the dialog and
 * logs an allow event.
 */
package com.melvovan.mobile.commons.views.dialog

import android.widget.TextView
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.ui.views.WiderDialog
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class PushSettingDialog: WiderDialog(), KoinComponent {
    /**
     * Both dependencies are resolved from Koin when the dialog is constructed, so their
     * definitions must be registered before newInstance is called.
     */
    private val notificationTool: INotificationTool = get()
    private val notificationViewModel : NotificationViewModel = get()

    override fun getLayout() = R.layout.dialog_common
    override fun init() {
        // requireView throws if the view does not exist yet.
        requireView().run {
            findViewById<TextView>(R.id.tv_left)?.setOnClickListener {
                dismissAllowingStateLoss()
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_FIRST_SIGNIN_OPTIN_DENY).build())
            }
            findViewById<TextView>(R.id.tv_right)?.setOnClickListener {
                // No opt-in request is sent without a session ID, but the settings step below
                // still runs.
                MelvoVanAccountManager.getSessionID()?.let { sessionId ->
                    notificationViewModel.optInSubscribe("push", "0", Utils.getDeviceID(this@PushSettingDialog.context))
                }
               // The opt-in alone does not enable notifications at system level, so the settings
               // screen is opened only when they are currently disabled.
               if (notificationTool.isNotificationEnabled().not()) {
                   NotificationUtil.startNotificationSetting(this@PushSettingDialog)
               }
                dismissAllowingStateLoss()
                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_FIRST_SIGNIN_OPTIN_ALLOW).build())
            }

            // These texts replace whatever the shared layout holds.
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.ids_app_txt_noti_title)
            findViewById<TextView>(R.id.tv_content).text = getString(R.string.ids_app_txt_noti_desc )
            findViewById<TextView>(R.id.tv_left)?.text = getString(R.string.not_now)
            findViewById<TextView>(R.id.tv_right)?.text = getString(R.string.ids_app_btn_allow)
        }
    }

    companion object {
        /**
         * Lets Java callers write PushSettingDialog.newInstance().
         */
        @JvmStatic
        fun newInstance(): PushSettingDialog {

            return PushSettingDialog()
        }
    }
}
