/*
 * Reacts to a failed verify-code call on MfaViewModel. It ends loading and turns any HTTP error
 * body into a verify-phone error event. It then publishes an ERROR ViewData with the throwable and
 * the endpoint URL.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.postEvent

import io.reactivex.functions.Consumer

import retrofit2.HttpException

internal class ApplyVerifyCodeErrorConsumer(private val viewModel: MfaViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel._loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)
        // Non-HTTP failures carry no response body, so they skip the error event and only reach
        // the LiveData.
        if (t is HttpException) {
            t.response()?.errorBody()?.let { viewModel._verifyPhoneEvent.postEvent(VerifyPhoneEvent.Error(viewModel.parseVerifyErrors(it))) }
        }
        viewModel.applyVerifyCodeLiveData.value = ViewData(ViewData.Status.ERROR, null, t,
                ViewData.HttpInfo(Paths.getDomainSecureCheckoutApiUrl()+"/api/customers/phone", false))
    }

}
