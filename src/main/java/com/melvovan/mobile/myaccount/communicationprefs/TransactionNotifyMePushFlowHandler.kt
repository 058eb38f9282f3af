/*
 * Runs a transactional push opt-in for notify-me entry points as a status machine, where each
 * ProcessStatus passed to handleStatus picks the next step. START leads to CALL_API, which calls
 * callApi for the "push"/"transactional" pair with CHECK_PERMISSION as the next status.
 * CHECK_PERMISSION either shows the enable dialog or moves on to GRANTED. GRANTED and DENY report
 * the outcome through callBack when it is set, and otherwise show a success toast or a warning
 * toast with a tappable settings link. The overrides supply the time-period key, the analytics
 * event types and a page name taken from the fragment's class.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.extentions.anko.linkTextColor
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastGeneral
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastWarningCloseManually
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.util.applySpan

/**
 * Transactional push opt-in flow for notify-me entry points.
 * Reports the result through [callBack] when it is set, otherwise shows a toast.
 **/
internal class TransactionNotifyMePushFlowHandler(
    fragment: Fragment,
    liveData: MutableLiveData<ProcessStatus>, notificationPermissionCallback: ((String) -> Unit)?,
) :
    BaseFlowHandler(fragment, liveData, notificationPermissionCallback) {

    /**
     * Receives true on GRANTED, and false on DENY when no enable dialog is showing; while it is
     * null the handler shows its own toasts instead.
     */
    var callBack: ((Boolean) -> Unit)? = null

    override fun handleStatus(processStatus: ProcessStatus) {
        // When the fragment reference yields null, the status is dropped and no further step runs.
        val fragment = fragmentRef.get() ?: return

        when (processStatus) {
            ProcessStatus.START -> {
                dispatch(ProcessStatus.CALL_API)
            }
            ProcessStatus.CALL_API -> {
                callApi(
                    "push",
                    "transactional",
                    ProcessStatus.CHECK_PERMISSION,
                    AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_OPTIN
                )
            }
            ProcessStatus.CHECK_PERMISSION -> {
                (if (!notificationTool.isNotificationEnabled()) {
                    // Notifications are off, so the flow stops here with the enable dialog; it
                    // does not dispatch any status itself.
                    showEnableDialog()
                } else {
                    dispatch(ProcessStatus.GRANTED)
                })

            }
            ProcessStatus.GRANTED -> {
                // GRANTED can arrive directly from CHECK_PERMISSION or after the enable dialog was
                // shown, so the dialog is closed in either case.
                closeEnableDialog()
                // invoke returns Unit, which is non-null, so the run block only executes when
                // callBack is null.
                callBack?.invoke(true) ?: run {
                    fragment.context?.let {
                        Utils.showGreenHouseToast(
                            it,
                            it.getString(R.string.ids_app_lbl_success_notify_push),
                            ToastGeneral
                        )
                    }
                }
                // DONE follows on both the callback path and the toast path.
                dispatch(ProcessStatus.DONE)
            }
            ProcessStatus.DENY -> {
                // Flush pending fragment transactions before checking whether the enable dialog is shown
                fragment.activity?.supportFragmentManager?.executePendingTransactions()
                // While the enable dialog is still shown, DENY reports nothing.
                if (!isEnableDialogShown()) {
                    callBack?.invoke(false) ?: run {
                        fragment.activity?.let { activity ->
                            val toastView = ToastMessageView(activity)
                            val settingsLabel = activity.getString(R.string.ids_app_titile_go_settings)
                            // The settings label is appended to the end of the message so that
                            // applySpan is given text that the message contains.
                            val message = activity.getString(R.string.ids_app_lbl_turnon_push_toast) + settingsLabel
                            val spannable = SpannableStringBuilder(message)
                            spannable.applySpan(settingsLabel, object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    // Tapping the link hides the toast from the window's decor
                                    // view, then opens notification settings; the safe cast passes
                                    // null if the decor view is not a ViewGroup.
                                    toastView.hide(activity.window.decorView as? ViewGroup)
                                    startNotificationSetting()
                                }
                            })
                            toastView.toastVariation = ToastWarningCloseManually
                            toastView.setMessage(spannable)
                            val tvMessage = toastView.findViewById<TextView>(R.id.tvMessage)
                            // Without LinkMovementMethod the ClickableSpan receives no taps and
                            // the settings label would not respond.
                            tvMessage.movementMethod = LinkMovementMethod.getInstance()
                            tvMessage.linkTextColor = ContextCompat.getColor(
                                activity,
                                R.color.off_black
                            )
                            toastView.show(activity, null)
                        }
                    }
                }
            }
            else -> {
                // Any status not matched above restarts the flow at START.
                dispatch(ProcessStatus.START)
            }
        }
    }

    /**
     * Returns the same key as TransactionalFLowHandler, so both handlers use one time-period
     * property.
     */
    override fun getTimePeriodKey(): String = "PROPERTY_COMMUNICATION_TRANSACTIONAL"

    override fun getImpressionType(): AnalyticsEvent.EventType? = AnalyticsEvent.EventType.E_PUSH_TRANSACTIONAL_IMPRESSION

    override fun getLaterType(): AnalyticsEvent.EventType? {
        return AnalyticsEvent.EventType.E_TRANSACTIONAL_POPUP_LATER
    }

    /**
     * Matches the runtime simple class name exactly, so for example MyListFragment gives
     * "s_wishlist_notify", while a subclass or any other fragment gives an empty string.
     */
    override fun getPageName(fragment: BaseFragment): String? {
        return when (fragment::class.java.simpleName) {
            "ProductDetailFragmentV3RKt" -> "s_pdp_notify"
            "MyListFragment" -> "s_wishlist_notify"
            else -> ""
        }
    }
}
