/*
 * Builds a transactional notify-me flow handler from the loaded preferences, registers destroy and
 * granted callbacks for it on the manager's per-fragment disposables, then starts it. An unset or
 * true flag dispatches GRANTED at once; only false dispatches CALL_API.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.commons.utils.NotificationUtil
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import java.lang.ref.WeakReference

internal class CheckTransactionNotifyMePushAction(
    private val manager: CommunicationPrefsManager,
    private val owner: BaseFragment
) : ((CommsPreferenceModel?) -> Unit) {

    override fun invoke(model: CommsPreferenceModel?) {
        // A missing preference counts as already enabled
        val checked = model?.push?.transactional?.get("0")?.transactional ?: true
        // The flow's callback stores its argument as the manager's current key before opening the
        // system notification settings for owner.
        val flow = TransactionNotifyMePushFlowHandler(WeakReference(owner), {
            manager.currentKey = it
            NotificationUtil.startNotificationSetting(owner)
        })

        manager.getDisposablesItem(owner).apply {
            // Both entries are keyed by flow.toString(), so each handler instance registers under
            // its own key.
            addDestroyDisposable(flow.toString()) { flow.onDestroy(owner) }
            addGrantedDisposable(flow.toString()) {
                // On a grant, the actual system notification setting picks the next state: GRANTED
                // if enabled, otherwise CHECK_PERMISSION.
                if (flow.isSystemNotificationEnabled()) {
                    flow.dispatch(ProcessStatus.GRANTED)
                } else {
                    flow.dispatch(ProcessStatus.CHECK_PERMISSION)
                }
            }
        }
        if (!checked) {
            flow.dispatch(ProcessStatus.CALL_API)
        } else {
            flow.dispatch(ProcessStatus.GRANTED)
        }
    }
}
