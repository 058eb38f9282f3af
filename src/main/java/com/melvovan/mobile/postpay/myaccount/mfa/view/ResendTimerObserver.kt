/*
 * Forwards each countdown value this observer receives, null included, to the sheet so it can
 * refresh its resend button.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet

internal class ResendTimerObserver(private val sheet: VerificationCodeBottomSheet) :
    Observer<Int?> {
    override fun onChanged(seconds: Int?) {
        sheet.updateResendButton(seconds)
    }
}
