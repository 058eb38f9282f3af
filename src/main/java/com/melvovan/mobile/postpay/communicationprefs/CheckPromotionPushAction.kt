/*
 * Shows the manager's promotion popup only when the marketing promotion push flag under key "0" is
 * explicitly false; a null model, or a missing entry anywhere in the chain, leaves the screen
 * untouched.
 */
package com.melvovan.mobile.postpay.communicationprefs

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel

internal class CheckPromotionPushAction(
    private val manager: CommunicationPrefsManager,
    private val owner: BaseFragment
) : ((CommsPreferenceModel?) -> Unit) {

    override fun invoke(model: CommsPreferenceModel?) {
        // A missing preference counts as already enabled
        val checked = model?.push?.marketing?.get("0")?.promotion ?: true
        if (!checked) {
            val flow = manager.createPromotionFlowHandler(owner)
            // checked is always false on this path, so the popup is passed false.
            manager.popupDialog(owner, flow, checked)
        }
    }
}
