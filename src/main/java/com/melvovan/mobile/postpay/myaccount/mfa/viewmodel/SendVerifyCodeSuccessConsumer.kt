/*
 * Handles a successful send of a phone verification code. It posts the LoadingComplete and
 * VerificationSendComplete events, starts the view model's resend timer, and publishes the
 * response as SUCCESS on sendVerifyCodeLiveData.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.postEvent
import com.melvovan.mobile.postpay.myaccount.mfa.model.SendVerifyCodeResponse

import io.reactivex.functions.Consumer

internal class SendVerifyCodeSuccessConsumer(
    private val viewModel: MfaViewModel
) : Consumer<SendVerifyCodeResponse> {

    override fun accept(response: SendVerifyCodeResponse) {
        viewModel._loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
        viewModel._verifyPhoneEvent.postEvent(VerifyPhoneEvent.VerificationSendComplete)
        // The timer starts after a send succeeds; SendVerifyCodeErrorConsumer does not start it.
        viewModel.startResendTimer()

        viewModel.sendVerifyCodeLiveData.value =
            ViewData(ViewData.Status.SUCCESS, response)
    }
}
