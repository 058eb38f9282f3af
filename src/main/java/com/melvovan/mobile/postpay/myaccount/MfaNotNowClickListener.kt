/*
 * Handles the MFA hint's "Not now" button by recording the event through the fragment and then
 * hiding the hint container.
 */
package com.melvovan.mobile.postpay.myaccount

import android.view.View
import android.widget.RelativeLayout
import com.melvovan.R

/**
 * "Not now" MFA hint event handler!
 */
class MfaNotNowClickListener(
    private val fragment: MyAccountFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.handleMfaHintEvent("mfa_notnow_click")
        // Hide the container immediately
        val containerView = fragment.requireView().findViewById<RelativeLayout>(R.id.mfa_hint_container)
        containerView.visibility = View.GONE
    }
}
