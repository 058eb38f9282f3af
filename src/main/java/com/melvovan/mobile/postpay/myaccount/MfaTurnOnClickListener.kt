package com.melvovan.mobile.postpay.myaccount

import android.view.View
import android.widget.RelativeLayout
import com.melvovan.R
import com.melvovan.mobile.postpay.myaccount.model.CustomerModel

/**
 * "Turn it on" MFA hint event handler!
 */
class MfaTurnOnClickListener(
    private val fragment: MyAccountFragment,
    private val profileModel: CustomerModel) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleMfaHintEvent("mfa_turnon_click")
        // Comparing with false means a null hasPhoneNumber takes the patch branch, not the MFA
        // fragment.
        if (profileModel.hasPhoneNumber == false) {
            // No phone number known: open the MFA fragment
            fragment.openMfaFragment()
        } else {
            // Hide the container immediately
            val containerView = fragment.requireView().findViewById<RelativeLayout>(R.id.mfa_hint_container)
            // Hiding before the patch call keeps the hint from staying visible while the request
            // runs.
            containerView.visibility = View.GONE

            // Patch the MFA info through the view model
            fragment.myAccountViewModel.patchMfaInfo()
        }
    }
}
