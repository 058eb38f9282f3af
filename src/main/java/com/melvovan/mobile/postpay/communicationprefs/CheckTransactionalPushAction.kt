/*
 * Works like the promotion check, but reads the transactional push flag under key "0" and shows
 * the manager's transactional popup only when that flag is explicitly false.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel

internal class CheckTransactionalPushAction(
    private val manager: CommunicationPrefsManager,
    private val owner: BaseFragment
) : ((CommsPreferenceModel?) -> Unit) {

    override fun invoke(model: CommsPreferenceModel?) {
        // A missing preference counts as already enabled
        val checked = model?.push?.transactional?.get("0")?.transactional ?: true
        if (!checked) {
            val flow = manager.createTransactionalFlowHandler(owner)
            // checked is always false here, so the popup is passed false.
            manager.popupDialog(owner, flow, checked)
        }
    }
}
