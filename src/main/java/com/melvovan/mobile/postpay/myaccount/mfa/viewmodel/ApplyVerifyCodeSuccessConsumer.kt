/*
 * Reacts to a completed verify-code call on MfaViewModel, ending loading first. A 2xx response
 * posts VerifyComplete and a SUCCESS ViewData. Any other response only posts its parsed error
 * body.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.commons.utils.legacy.postEvent

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class ApplyVerifyCodeSuccessConsumer(private val viewModel: MfaViewModel) : Consumer<Response<Void>> {
    override fun accept(t: Response<Void>?) {
        viewModel._loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
        if (t?.isSuccessful == true) {
            viewModel._verifyPhoneEvent.postEvent(VerifyPhoneEvent.VerifyComplete)
            viewModel.applyVerifyCodeLiveData.value = ViewData(ViewData.Status.SUCCESS, null)
        } else {
            t?.errorBody()?.let { viewModel._verifyPhoneEvent.postEvent(VerifyPhoneEvent.Error(viewModel.parseVerifyErrors(it))) }
        }
    }
}
