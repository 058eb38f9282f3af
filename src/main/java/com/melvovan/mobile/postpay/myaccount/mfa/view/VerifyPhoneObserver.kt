/*
 * Turns verify-phone events into sheet updates: errors are shown, any other event clears the
 * error, and completion also notifies a listener and closes the sheet.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.lifecycle.Observer
import com.melvovan.mobile.myaccount.mfa.view.VerificationCodeBottomSheet
import com.melvovan.mobile.commons.utils.legacy.Event
import com.melvovan.mobile.postpay.myaccount.mfa.viewmodel.VerifyPhoneEvent

internal class VerifyPhoneObserver(private val sheet: VerificationCodeBottomSheet) :
    Observer<Event<out VerifyPhoneEvent>?> {
    override fun onChanged(value: Event<out VerifyPhoneEvent>?) {
        // Content is peeked, not consumed; a null event or null content changes nothing.
        value?.peekContent()?.let {
            when (it) {
                is VerifyPhoneEvent.Error -> {
                    sheet.showNetworkError(it.errorText)
                }

                is VerifyPhoneEvent.VerifyComplete -> {
                    sheet.showNetworkError(null)
                    // The listener is optional, so with none set the sheet still clears its error
                    // and closes.
                    sheet.onCompleteVerificationListener?.verifyComplete()
                    sheet.dismiss()
                }

                else -> {
                    sheet.showNetworkError(null)
                }
            }
        }
    }
}
