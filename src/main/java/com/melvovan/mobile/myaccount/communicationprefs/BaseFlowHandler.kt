/*
 * Drives a permission and subscription prompt for communication preferences, tied to one fragment
 * that is held only weakly. Subclasses react to each ProcessStatus in handleStatus, which the
 * LiveData observer started in init calls for every non-null status. The dialogs and the subscribe
 * call feed new statuses back through dispatch, which posts every status except DONE to that same
 * LiveData. A subclass therefore moves through choice, system-settings, API and success steps by
 * posting statuses and answering them in handleStatus. Once onDestroy clears the fragment
 * reference, every method that needs the fragment silently does nothing.
 */
package com.melvovan.mobile.myaccount.communicationprefs

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent.EventType
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.communicationprefs.viewmodel.NotificationViewModel
import com.melvovan.mobile.myaccount.di.context.MyAccountComponent
import com.melvovan.mobile.myaccount.dialog.CommunicationChoiceDialog
import com.melvovan.mobile.commons.views.dialog.CommunicationEnableDialog
import com.melvovan.mobile.commons.views.dialog.CommunicationSuccessDialog
import com.melvovan.mobile.myaccount.orderdetail.view.OrderDetailFragmentKT
import com.melvovan.mobile.myaccount.orderhistory.view.OrderHistoryFragmentKT
import com.melvovan.mobile.myaccount.ordertracking.OrderTrackingFragmentR
import com.melvovan.mobile.myaccount.track.trackNotificationPermissionClick
import com.melvovan.mobile.myaccount.track.trackNotificationPermissionTrigger
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.service.LoginService
import com.melvovan.mobile.service.ProductService
import java.lang.ref.WeakReference
import org.koin.core.context.GlobalContext

/**
 * 基础处理器类，负责处理通信权限流程
 */
abstract class BaseFlowHandler(
    fragment: Fragment,
    val liveData: MutableLiveData<ProcessStatus>,
    var notificationPermissionCallback: ((String) -> Unit)?
) : MyAccountComponent {
    /**
     * Held weakly so the handler does not keep a destroyed fragment alive. Each method re-reads it
     * with get() and bails out when it returns null.
     */
    val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    /**
     * Resolved through the Koin scope that MyAccountComponent exposes. notificationTool below
     * instead comes from the global Koin context.
     */
    protected val notificationViewModel: NotificationViewModel =
        getKoin().get<NotificationViewModel>()
    val notificationTool: INotificationTool =
        GlobalContext.get().get<INotificationTool>()
    
    /**
     * Run by handleNotificationSettingResult, for example when the user comes back from the system
     * notification settings. It stays null, and nothing happens, unless a caller assigns it.
     */
    internal var grantCallback: (() -> Unit)? = null
    /**
     * Invoked first thing in onDestroy, before the callback and the fragment reference are
     * cleared.
     */
    internal var destroyCallback: (() -> Unit)? = null
    
    /**
     * The observer is registered during construction, so the fragment must still be reachable
     * here. If it has already been collected, no observer is ever attached and handleStatus is
     * never called.
     */
    init {
        // The fragment is the lifecycle owner, so LiveData stops delivering when the fragment's
        // lifecycle is destroyed and only delivers while it is at least started.
        startObserve()
    }
    
    private fun startObserve() {
        fragmentRef.get()?.let { fragment ->
            liveData.observe(fragment) { status ->
                status?.let {
                    // Runs on the main thread. Statuses posted with postValue in quick succession
                    // may be merged, so only the latest one arrives.
                    handleStatus(it)
                }
            }
        }
    }
    
    /**
     * 处理状态变化
     */
    abstract fun handleStatus(status: ProcessStatus)
    
    /**
     * 处理通知设置结果
     */
    fun handleNotificationSettingResult() {
        // Does nothing if no grantCallback has been assigned.
        grantCallback?.invoke()
    }
    
    /**
     * 获取曝光事件类型
     */
    abstract fun getImpressionType(): EventType?
    
    /**
     * 获取稍后处理类型
     */
    abstract fun getLaterType(): EventType?
    
    /**
     * 获取时间周期Key
     */
    abstract fun getTimePeriodKey(): String
    
    /**
     * 显示通信偏好选择对话框
     */
    private fun showCommunicationChoiceDialog(bundle: Bundle?, action: OnDialogAction) {
        // Any choice dialog already in the fragment manager under the same tag is dismissed first,
        // so at most one copy is shown at a time.
        fragmentRef.get()?.let { fragment ->
            fragment.activity?.let { activity ->
                val dialogFragment = activity.supportFragmentManager
                    .findFragmentByTag(TAG_COMMUNICATION_CHOICE_DIALOG)
                (dialogFragment as? AppCompatDialogFragment)?.dismiss()
                // The supplied action receives the three button callbacks, and the bundle carries
                // the banner, title and text built by getChoiceDialogBundle.
                val dialog = DialogFactory.getDialog(CommunicationChoiceDialog::class.java, action, bundle)
                dialog.show(activity.supportFragmentManager, TAG_COMMUNICATION_CHOICE_DIALOG)
            }
        }
    }
    
    /**
     * 显示启用通知对话框
     */
    open fun showEnableDialog(
        okCallback: ((DialogFragment?)->Unit)? = null,
        cancelCallback: ((DialogFragment?)->Unit)? = null
    ) {
        // Passing okCallback or cancelCallback replaces the built-in handling of that button
        // entirely, including its analytics. Button 3 always dispatches DENY.
        fragmentRef.get()?.let { fragment ->
            fragment.activity?.let { activity ->
                val dialogFragment = activity.supportFragmentManager
                    .findFragmentByTag(TAG_COMMUNICATION_ENABLE_DIALOG)
                (dialogFragment as? AppCompatDialogFragment)?.dismiss()
                // The dialog reads these extras for its body text and title, both taken from the
                // activity's resources.
                val bundle = Bundle().apply {
                    putString("EXTRA_CONTENT", activity.getString(R.string.ids_app_desc_turn_system_push))
                    putString("EXTRA_TITLE", activity.getString(R.string.ids_app_titile_go_settings))
                }
                // The trigger is tracked with the host activity's simple class name every time the
                // dialog is about to be shown, whichever button is later pressed.
                trackNotificationPermissionTrigger(activity.javaClass.simpleName)
                val dialog = DialogFactory.getDialog(CommunicationEnableDialog::class.java, object :
                    OnDialogAction {
                    // The default positive path does not dismiss the dialog. closeEnableDialog and
                    // isEnableDialogShown exist to close it or check for it afterwards.
                    override fun onButton1(dialogFragment: DialogFragment?) {
                        if(okCallback != null) {
                            okCallback.invoke(dialogFragment)
                        } else {
                            // Starting the settings flow also reports this handler's toString()
                            // through notificationPermissionCallback.
                            startNotificationSetting()
                            // The positive button logs E_SYSTEMPUSH_ENABLE and the negative one
                            // E_SYSTEMPUSH_DENY.
                            logEventExcludeFA(EventType.E_SYSTEMPUSH_ENABLE)
                            trackNotificationPermissionClick(true)
                        }
                    }

                    override fun onButton2(dialogFragment: DialogFragment?) {
                        if(cancelCallback != null) {
                            cancelCallback.invoke(dialogFragment)
                        } else {
                            // Unlike button 3, the default negative path also logs
                            // E_SYSTEMPUSH_DENY and tracks the click as not granted.
                            dispatch(ProcessStatus.DENY)
                            dialogFragment?.dismiss()
                            logEventExcludeFA(EventType.E_SYSTEMPUSH_DENY)
                            trackNotificationPermissionClick(false)
                        }
                    }

                    // This button has no override hook. It just dispatches DENY and dismisses,
                    // without any analytics.
                    override fun onButton3(dialogFragment: DialogFragment?) {
                        dispatch(ProcessStatus.DENY)
                        dialogFragment?.dismiss()
                    }
                }, bundle)
                // Reuses the same tag that closeEnableDialog and isEnableDialogShown look up.
                dialog.show(activity.supportFragmentManager, TAG_COMMUNICATION_ENABLE_DIALOG)
            }
        }
    }
    
    /**
     * 启动通知设置
     */
    fun startNotificationSetting() {
        // The hand-off to the settings screen goes through CommunicationPrefsManager with this
        // handler. The callback is invoked only afterwards, and not at all once onDestroy has
        // nulled it.
        CommunicationPrefsManager.startNotificationSetting(this)
        notificationPermissionCallback?.invoke(this.toString())
    }

    /**
     * 显示成功对话框
     */
    fun showCommunicationSuccessDialog(bundle: Bundle? = null) {
        // With a null bundle nothing is shown, and no existing success dialog is dismissed.
        fragmentRef.get()?.let { fragment ->
            fragment.activity?.let { activity ->
                bundle?.let {
                    val dialogFragment = activity.supportFragmentManager
                        .findFragmentByTag(TAG_COMMUNICATION_SUCCESS_DIALOG)
                    (dialogFragment as? AppCompatDialogFragment)?.dismiss()
                    val dialog = DialogFactory.getDialog(CommunicationSuccessDialog::class.java, object :
                        OnDialogAction {
                        // DONE is never posted to the LiveData, so confirming only closes the
                        // dialog. handleStatus is not called for DONE.
                        override fun onButton1(dialogFragment: DialogFragment?) {
                            dialogFragment?.dismiss()
                            dispatch(ProcessStatus.DONE)
                        }

                        // Launches the custom notification screen through the login service's
                        // secure launcher, passing the activity captured when the dialog was
                        // built. The dialog itself stays open.
                        override fun onButton2(dialogFragment: DialogFragment?) {
                            GlobalContext.get().get<LoginService>().launchSecureActivity(
                                activity, CustomNotificationActivity::class.java)
                        }

                        override fun onButton3(dialogFragment: DialogFragment?) {
                        }
                    }, bundle)
                    dialog.show(activity.supportFragmentManager, TAG_COMMUNICATION_SUCCESS_DIALOG)
                }
            }
        }
    }
    
    /**
     * 显示选择对话框
     */
    open fun showChoiceDialog(remotePushEnable: Boolean) {
        // A collected fragment means no analytics and no dialog. If the fragment is not a
        // BaseFragment, the page name logged is "".
        val fragment = fragmentRef.get() ?: return
        // The impression event is optional (a null type is skipped), but E_VIEW_PROMOTION is
        // logged every time the dialog is offered.
        getImpressionType()?.let { logEvent(it, (fragment as? BaseFragment)?.let { getPageName(it) } ?: "") }
        logEvent(EventType.E_VIEW_PROMOTION, (fragment as? BaseFragment)?.let { getPageName(it) } ?: "")
        val bundle = getChoiceDialogBundle(R.drawable.banner, getPopupTitle(fragment), getPopupDesc(fragment))
        showCommunicationChoiceDialog(bundle, object : OnDialogAction {
            override fun onButton1(dialogFragment: DialogFragment?) {
                // A null dialog reference makes the positive button a no-op, so no status is
                // dispatched.
                if (dialogFragment != null) {
                    dialogFragment.dismiss()
                    // Example: with remote push enabled the next step is CHECK_PERMISSION, which
                    // leads to the system permission path. Otherwise CALL_API subscribes directly.
                    if (remotePushEnable) {
                        dispatch(ProcessStatus.CHECK_PERMISSION)
                    } else {
                        dispatch(ProcessStatus.CALL_API)
                    }
                } else {
                    return
                }
            }

            override fun onButton2(dialogFragment: DialogFragment?) {
                dialogFragment?.dismiss()
                // Saves the current time in milliseconds under the subclass's key so the subclass
                // can throttle when the dialog is offered again. The "later" event is logged only
                // if the subclass provides a type.
                logCurrentTime(getTimePeriodKey())
                getLaterType()?.let { logEvent(it, (fragment as? BaseFragment)?.let { getPageName(it) } ?: "") }
            }

            override fun onButton3(dialogFragment: DialogFragment?) {

            }
        })
    }
    
    /**
     * API回调接口
     */
    interface APICallback {
        /**
         * Called after either outcome of the subscribe request, so callers can continue whether it
         * succeeded or failed.
         */
        fun onAPICallback()
    }
    
    /**
     * 调用API
     */
    fun callApi(
        channel: String,
        notificationName: String,
        processStatus: ProcessStatus,
        eventType: EventType?,
        valName: String?=null,
    ) {
        // Same as the full overload with no completion callback.
        callApi(channel, notificationName, processStatus, eventType, valName, null)
    }
    
    /**
     * 调用API（带回调）
     */
    fun callApi(
        channel: String,
        notificationName: String,
        processStatus: ProcessStatus,
        eventType: EventType?,
        valName: String?=null,
        callback: APICallback?
    ) {
        // Returns without any callback when the fragment or activity is gone or the user is logged
        // out. In those cases callback.onAPICallback is never reached.
        val fragment = fragmentRef.get() ?: return
        val activity = fragment.activity ?: return
        if (!MelvoVanAccountManager.isLoggedIn()) return
        // Subscribes the given channel and notification name for this device. The first lambda
        // shows an error toast and the second handles the success path.
        notificationViewModel.subscribe(
            channel,
            "0",
            notificationName,
            true,
            Utils.getDeviceID(activity),
            {
                // Uses the message supplied by the first lambda, or the generic
                // service-unavailable string when that message is null.
                Utils.showGreenHouseToast(activity, it ?: activity.getString(R.string.ids_app_title_service_unavailable), ToastError)
                callback?.onAPICallback()
            },
            {
                // The status is dispatched before any logging, even if the fragment has since been
                // collected. Only the analytics below need it.
                dispatch(processStatus)
                fragmentRef.get()?.let {
                    if (eventType != null) {
                        // Example: channel "push" with valName null on a product list page logs
                        // eventType with "s_superdeal_plp". Channel "sms" logs eventType with no
                        // page parameters at all.
                        if(channel == "push" || channel == "email") {
                            if(valName != null) {
                                // An explicit valName always wins over the page name.
                                logEvent(eventType, valName)
                            } else
                                (it as? BaseFragment)?.let { baseFragment ->
                                    getPageName(baseFragment)?.takeIf { name ->
                                        !TextUtils.isEmpty(name)
                                    }?.let { name ->
                                        logEvent(eventType, name)
                                    }
                                }
                        } else {
                            // Channels other than push and email log the bare event type.
                            logEvent(eventType)
                        }
                    }
                }

                // Runs even when the fragment reference was cleared, after dispatching and any
                // logging.
                callback?.onAPICallback()
            }
        )
    }
    
    /**
     * 获取选择对话框的Bundle
     */
    private fun getChoiceDialogBundle(drawableId: Int, popupTitle: String?, popupDesc: String?): Bundle? {
        // The banner drawable id, description and title go into the same extras keys the choice
        // dialog reads. The title and description may be null.
        return Bundle().apply {
            putInt("EXTRA_BANNER_DRAWABLE", drawableId)
            putString("EXTRA_CONTENT", popupDesc)
            putString("EXTRA_TITLE", popupTitle)
        }
    }
    
    /**
     * 记录事件
     */
    fun logEvent(eventType: EventType) {
        // Sent through AnalyticsUtil's standard logEvent with no extra parameters.
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(eventType).build())
    }
    
    /**
     * 记录不包含FA的事件
     */
    fun logEventExcludeFA(eventType: EventType) {
        // Goes through the separate logEventExcludeFA path of AnalyticsUtil rather than the
        // standard logEvent.
        AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder().asType(eventType).build())
    }
    
    /**
     * 记录带页面名称的事件
     */
    fun logEvent(eventType: EventType, pageName: String) {
        // Only the transactional push opt-in event takes the exclude-FA path. Every other type
        // goes to the standard logEvent, and both carry the opt-in params built from pageName.
        if(EventType.E_PUSH_TRANSACTIONAL_OPTIN == eventType) {
            AnalyticsUtil.getInstance().logEventExcludeFA(AnalyticsEvent.Builder()
                .asType(eventType)
                .withBundle(AnalyticsBundleFactory.getOptInEventParams(pageName)).build())
        } else {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(eventType)
                .withBundle(AnalyticsBundleFactory.getOptInEventParams(pageName)).build())
        }

    }
    
    /**
     * 记录当前时间
     */
    fun logCurrentTime(key: String) {
        // Wall-clock milliseconds, so changing the device clock shifts any interval later computed
        // from this value.
        val currentTime = System.currentTimeMillis()
        PreferenceManager.getInstance().setLongValue(key, currentTime)
    }
    
    /**
     * 获取页面名称
     */
    open fun getPageName(fragment: BaseFragment): String? {
        // Product detail takes precedence over product list when the activity matches both.
        // Without an activity, or when neither check matches, the fragment's screenName is used,
        // falling back to "". The result is never null.
        return GlobalContext.get().get<ProductService>().let {
            when {
                fragment.activity?.let(it::isProductDetailActivity) == true -> "s_superdeal_pdp"
                fragment.activity?.let(it::isProductListActivity) == true -> "s_superdeal_plp"
                else -> fragment.screenName ?: ""
            }
        }
    }
    
    /**
     * 获取弹出窗口标题
     */
    open fun getPopupTitle(fragment: Fragment): String? {
        // The same title for every fragment unless a subclass overrides it.
        return fragment.getString(R.string.ids_app_titile_push_notifications)
    }
    
    /**
     * 获取弹出窗口描述
     */
    open fun getPopupDesc(fragment: Fragment): String? {
        // Order detail and order history share the transactional text, order tracking gets the
        // shipment variant, and any other fragment gets the marketing text.
        return when (fragment) {
            is OrderDetailFragmentKT -> fragment.getString(R.string.ids_app_desc_trans_push_popup)
            is OrderTrackingFragmentR -> fragment.getString(R.string.ids_app_desc_trans_shipment_push_popup)
            is OrderHistoryFragmentKT -> fragment.getString(R.string.ids_app_desc_trans_push_popup)
            else -> fragment.getString(R.string.ids_app_desc_mkt_push_popup)
        }
    }
    
    /**
     * 销毁处理
     */
    open fun onDestroy(fragment: Fragment) {
        // After this, notificationPermissionCallback is null and fragmentRef returns null, so
        // later dialog, API and logging calls that need the fragment return early.
        destroyCallback?.invoke()
        notificationPermissionCallback = null
        fragmentRef.clear()
    }
    
    /**
     * 分发状态
     */
    open fun dispatch(status: ProcessStatus) {
        // Overridable so subclasses can intercept statuses, including DONE, before they reach the
        // LiveData.
        if(status!= ProcessStatus.DONE) {// DONE 状态不通过 liveData 下发
            // postValue is safe to call from any thread, and delivery happens later on the main
            // thread.
            liveData.postValue(status)
        }
    }
    
    /**
     * 关闭启用对话框
     */
    fun closeEnableDialog() {
        // Does nothing if the fragment, its activity, or a dialog under that tag is missing.
        fragmentRef.get()?.let {
            (it.activity?.supportFragmentManager
                ?.findFragmentByTag(TAG_COMMUNICATION_ENABLE_DIALOG) as? AppCompatDialogFragment)?.dismiss()
        }
    }
    
    /**
     * 判断是否显示启用对话框
     */
    fun isEnableDialogShown(): Boolean {
        // Returns false when the fragment or activity is gone, not only when no dialog exists. A
        // dialog still held by the fragment manager after dismiss begins may still count as shown.
        return fragmentRef.get()?.activity?.supportFragmentManager?.findFragmentByTag(TAG_COMMUNICATION_ENABLE_DIALOG) != null
    }
    
    /**
     * The tags identify dialogs in the activity's supportFragmentManager.
     */
    companion object {
        private const val TAG_COMMUNICATION_CHOICE_DIALOG = "COMMUNICATION_CHOICE_DIALOG"
        private const val TAG_COMMUNICATION_ENABLE_DIALOG = "COMMUNICATION_ENABLE_DIALOG"
        private const val TAG_COMMUNICATION_SUCCESS_DIALOG = "COMMUNICATION_SUCCESS_DIALOG"
        /**
         * These public constants are not read anywhere else in this class.
         */
        const val TAG_LEARN_AND_WIN_CHOICE_DIALOG = "LEARN_AND_WIN_CHOICE_DIALOG"
        const val CANCEL = "cancel"
        const val HOME_PAGE_COMMS_PERMISSION_DIALOG = "HOME_PAGE_COMMS_PERMISSION_DIALOG"
    }
}
