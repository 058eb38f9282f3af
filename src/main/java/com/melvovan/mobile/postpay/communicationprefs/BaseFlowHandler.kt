/*
 * Runs a push-notification opt-in flow for one fragment. It shows a choice dialog and turns the
 * user's answer into ProcessStatus steps for the subclass's dispatch. callApi subscribes the
 * device and, once the subscribe succeeds, passes its own step back into dispatch. The fragment is
 * held by a WeakReference, and every UI or API method first resolves the fragment and its
 * activity, doing nothing when either is gone. Analytics events carry a page name taken from the
 * fragment's type. A "later" answer stores the current time under a key that the subclass
 * supplies.
 */
package com.melvovan.mobile.postpay.communicationprefs

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.product.pdp.compose.ProductDetailFragmentIcl as ProductDetailFragmentV3RKt
import com.melvovan.mobile.product.plp.view.DealsProductsFragmentR
import com.melvovan.mobile.postpay.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.legacy.ordertracking.view.OrderTrackingFragment
import com.melvovan.mobile.myaccount.account.v2.MyAccountFragmentR as MyAccountFragment
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import com.melvovan.mobile.myaccount.orderhistory.view.OrderHistoryFragmentKT
import com.melvovan.mobile.prepay.orderreceipt.view.ThankYouPageFragment as OrderReceiptFragment

import java.lang.ref.WeakReference

import org.koin.java.KoinJavaComponent

/**
 * The fragment is held weakly so the handler does not keep it alive. Subclasses supply the step
 * handling and the analytics and preference keys. The callback is a nullable var so onDestroy can
 * drop it.
 */
abstract class BaseFlowHandler(val fragmentRef: WeakReference<BaseFragment>, var notificationPermissionCallback: ((String) -> Unit)?) {

    companion object {
        private const val TAG_COMMUNICATION_CHOICE_DIALOG = "COMMUNICATION_CHOICE_DIALOG"
        private const val TAG_COMMUNICATION_ENABLE_DIALOG = "COMMUNICATION_ENABLE_DIALOG"
        private const val TAG_COMMUNICATION_SUCCESS_DIALOG = "COMMUNICATION_SUCCESS_DIALOG"

    }

    /**
     * Both dependencies are fetched from Koin when the object is built, so their definitions must
     * be registered before any subclass is created, or construction fails.
     */
    val notificationViewModel: NotificationViewModel = KoinJavaComponent.get(NotificationViewModel::class.java)
    val notificationTool: INotificationTool = KoinJavaComponent.get(INotificationTool::class.java)
    /**
     * Receives CHECK_PERMISSION or CALL_API from the choice dialog, and whatever status the caller
     * passed to callApi once the subscribe succeeds.
     */
    abstract fun dispatch(status: ProcessStatus)


    /**
     * showChoiceDialog logs this event type as the impression when the dialog is shown.
     */
    abstract fun getImpressionType(): AnalyticsEvent.EventType
    /**
     * This event type and the time key below are used only when the user picks the second button
     * of the choice dialog.
     */
    abstract fun getLaterType(): AnalyticsEvent.EventType
    abstract fun getTimePeriodKey(): String





    /**
     * Call the API
     */
    fun callApi(channel: String, notificationName: String, processStatus: ProcessStatus, eventType: AnalyticsEvent.EventType?, valName: String? = null) {
        // With no fragment or activity, or no session ID, nothing is sent and dispatch is not
        // reached.
        this.fragmentRef.get()?.activity?.also { activity ->
            // Subscribing needs a logged-in session
            MelvoVanAccountManager.getSessionID()?.let {
                // dispatch is called only from the success lambda. The logEvent call before it
                // runs only when eventType is non-null, so the caller decides both the analytics
                // event and the next step.
                this.notificationViewModel.subscribe(channel, "0", notificationName, true, Utils.getDeviceID(activity), {
                    eventType?.let { type -> this.logEvent(type) }
                    this.dispatch(processStatus)
                }, {
                })
            }
        }

    }

    open fun onDestroy(baseFragment: BaseFragment) {
        // After clear(), every method that reads fragmentRef finds null and does nothing, so this
        // should be the handler's last call.
        this.notificationPermissionCallback = null
        this.fragmentRef.clear()
    }



    /**
     * Reports the device-level notification setting through INotificationTool, separate from the
     * subscription made by callApi.
     */
    fun isSystemNotificationEnabled(): Boolean {
        return this.notificationTool.isNotificationEnabled()
    }

    /**
     * Dialog related
     */

    fun getChoiceDialogBundle(drawableId: Int, title: String, content: String): Bundle {
        // The keys EXTRA_BANNER_DRAWABLE, EXTRA_CONTENT and EXTRA_TITLE are read by the dialog
        // built from this bundle. showEnableDialog fills the same text keys itself.
        val bundle = Bundle()
        bundle.putInt("EXTRA_BANNER_DRAWABLE", drawableId)
        bundle.putString("EXTRA_CONTENT", content)
        bundle.putString("EXTRA_TITLE", title)
        return bundle
    }

    fun showCommunicationChoiceDialog(bundle: Bundle, action: OnDialogAction) {
        this.fragmentRef.get()?.activity?.also { activity ->
            val communicationChoiceDialogFragment = activity.supportFragmentManager.findFragmentByTag(TAG_COMMUNICATION_CHOICE_DIALOG) as? AppCompatDialogFragment
            // Any dialog already shown under this tag is dismissed before a new one is shown under
            // the same tag, so at most one stays on screen.
            communicationChoiceDialogFragment?.dismiss()
            DialogFactory.getDialogWithBundle(92, bundle, action).show(activity.supportFragmentManager, TAG_COMMUNICATION_CHOICE_DIALOG)

        }
    }

    fun showEnableDialog(positiveAction: ((DialogFragment) -> Unit)? = null, negativeAction: ((DialogFragment) -> Unit)? = null) {
        this.fragmentRef.get()?.activity?.also { activity ->
            val dialog = activity.supportFragmentManager.findFragmentByTag(TAG_COMMUNICATION_ENABLE_DIALOG) as? AppCompatDialogFragment
            // This follows the same dismiss-then-show rule as the choice dialog, using this
            // dialog's own tag.
            dialog?.dismiss()
            val bundle = Bundle()
            bundle.putString("EXTRA_CONTENT", activity.getString(R.string.ids_app_desc_turn_system_push))
            bundle.putString("EXTRA_TITLE", activity.getString(R.string.ids_app_title_go_setting))
            // A new EnableDialogAction bound to this handler is built on each call and is used
            // only for buttons whose lambda is null.
            val defaultAction = EnableDialogAction(this, null, null)
            DialogFactory.getDialogWithBundle(
                93,
                bundle,
                object : OnDialogAction {
                    // A null action falls back to EnableDialogAction's default: the positive
                    // button opens the notification settings, the negative one ends the flow, and
                    // both dismiss the dialog.
                    override fun onButton1(dialog: DialogFragment) {
                        if (positiveAction != null) positiveAction.invoke(dialog) else defaultAction.onButton1(dialog)
                    }

                    override fun onButton2(dialog: DialogFragment) {
                        if (negativeAction != null) negativeAction.invoke(dialog) else defaultAction.onButton2(dialog)
                    }

                    override fun onButton3(dialog: DialogFragment) {
                    }
                }
            ).show(activity.supportFragmentManager, TAG_COMMUNICATION_ENABLE_DIALOG)


        }

    }


    fun showCommunicationSuccessDialog(bundle: Bundle? = null) {
        this.fragmentRef.get()?.activity?.also { activity ->

            if (bundle === null) return;
            // The inline `also` lets the null-bundle `return` leave the whole method, so no
            // success dialog is shown without content.
            val dialog = activity.supportFragmentManager.findFragmentByTag(TAG_COMMUNICATION_SUCCESS_DIALOG) as? AppCompatDialogFragment
            dialog?.dismiss()
            DialogFactory.getDialogWithBundle(
                94,
                bundle,
                object : OnDialogAction {
                    // Both buttons only dismiss; this dialog starts no further step.
                    override fun onButton1(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onButton2(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onButton3(dialog: DialogFragment) {
                    }
                }
            ).show(activity.supportFragmentManager, TAG_COMMUNICATION_SUCCESS_DIALOG)

        }
    }

    /**
     * Log time periods
     */
    fun logCurrentTime(key: String) {
        // The value is epoch milliseconds, so a later read can work out elapsed time by
        // subtraction.
        val currentTime = System.currentTimeMillis()
        PreferenceManager.getInstance().setLongValue(key, currentTime)
    }

    fun showChoiceDialog(remotePushEnable: Boolean) {
        // The impression is logged before the dialog appears, using the page name of the fragment
        // held at that moment.
        this.fragmentRef.get()?.also { fragment ->
            this.logEvent(getImpressionType(), getPageName(fragment))
            this.showCommunicationChoiceDialog(
                getChoiceDialogBundle(
                    R.drawable.banner,
                    getPopupTitle(fragment),
                    getPopupDesc(fragment)
                ), object : OnDialogAction {
                    override fun onButton1(dialog: DialogFragment) {
                        // The dialog is dismissed before dispatch, so a step that opens another
                        // dialog does not stack on this one.
                        dialog.dismiss()
                        // With remote push enabled the permission is checked first; otherwise the
                        // subscription API is called, and the flow checks the permission after it.
                        if (remotePushEnable) {
                            dispatch(ProcessStatus.CHECK_PERMISSION)
                        } else {
                            dispatch(ProcessStatus.CALL_API)
                        }
                    }

                    // The second button only records the refusal: it logs the "later" event, then
                    // stores the current time under getTimePeriodKey(). No step is dispatched.
                    override fun onButton2(dialog: DialogFragment) {
                        dialog.dismiss()
                        logEvent(getLaterType(), getPageName(fragment))
                        logCurrentTime(getTimePeriodKey())
                    }

                    override fun onButton3(dialog: DialogFragment) {
                    }
                }
            )
        }

    }
    /**
     * Logging  Helpers
     */

    open fun getPageName(fragment: BaseFragment): String {
        // The first matching branch wins. For example, an OrderHistoryFragmentKT yields
        // "s_orderlist", while any fragment type not listed yields an empty page name in the
        // analytics bundle.
        return when (fragment) {
            is OrderDetailFragmentKT -> "s_orderdetail"
            is ProductDetailFragmentV3RKt -> "s_superdeal_pdp"
            is DealsProductsFragmentR -> "s_superdeal_plp"
            is OrderReceiptFragment -> "s_thankyou"
            is OrderTrackingFragment -> "s_trackshipment"
            is OrderHistoryFragmentKT -> "s_orderlist"
            is MyAccountFragment -> "s_myacc"
            else -> ""
        }
    }

    open fun getPopupDesc(fragment: BaseFragment): String {
        // Order detail and order history share the ids_app_desc_trans_push_popup text, and
        // tracking has its own. Every other fragment, including the deal pages, gets
        // ids_app_desc_mkt_push_popup.
        return when (fragment) {
            is OrderDetailFragmentKT -> fragment.getString(R.string.ids_app_desc_trans_push_popup)
            is OrderTrackingFragment -> fragment.getString(R.string.ids_app_desc_trans_shipment_push_popup)
            is OrderHistoryFragmentKT -> fragment.getString(R.string.ids_app_desc_trans_push_popup)
            else -> fragment.getString(R.string.ids_app_desc_mkt_push_popup)
        }
    }

    /**
     * The title is the same for every fragment, and subclasses can override it.
     */
    open fun getPopupTitle(fragment: BaseFragment): String {
        return fragment.getString(R.string.ids_app_title_push_notifications)
    }
    /**
     * Logger helpers
     */
    fun logEvent(eventType: AnalyticsEvent.EventType) {
        // This overload logs the event type alone, with no page parameters. callApi uses it after
        // a successful subscribe.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(eventType)
                .build()
        )
    }

    fun logEvent(eventType: AnalyticsEvent.EventType, pageName: String) {
        // This overload adds the opt-in parameters built from pageName. The choice dialog uses it
        // for both its impression and its "later" events.
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(eventType)
                .withBundle(AnalyticsBundleFactory.getOptInEventParams(pageName))
                .build()
        )

    }


}
