/*
 * Turns verify-phone loading events into button state: Loading disables resend and submit,
 * LoadingComplete enables both, and both buttons are then recomputed.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.commons.utils.legacy.Event
import com.melvovan.mobile.postpay.myaccount.mfa.viewmodel.VerifyPhoneEvent

internal class VerifyPhoneEventObserver(
    private val sheet: VerificationCodeBottomSheet
) : Observer<Event<VerifyPhoneEvent>> {
    override fun onChanged(event: Event<VerifyPhoneEvent>?) {
        // A null event or null content leaves the buttons untouched.
        event?.peekContent()?.let { verifyPhoneEvent ->
            when (verifyPhoneEvent) {
                is VerifyPhoneEvent.Loading -> {
                    sheet.setResendEnabled(false)
                    sheet.setSubmitEnabled(false)
                }

                is VerifyPhoneEvent.LoadingComplete -> {
                    sheet.setSubmitEnabled(true)
                    sheet.setResendEnabled(true)
                }
            }
            sheet.updateSubmitButton()
            // The event carries no timer value, so the latest countdown is read from the view
            // model.
            sheet.updateResendButton(sheet.viewModel.resendTimer.value)
        }
    }
}
