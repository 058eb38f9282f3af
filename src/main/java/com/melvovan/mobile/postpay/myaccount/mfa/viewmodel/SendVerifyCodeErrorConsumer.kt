/*
 * Handles a failed send of a phone verification code. It posts LoadingComplete, emits a parsed
 * error event when it can, and then records ERROR on sendVerifyCodeLiveData.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.postEvent

import io.reactivex.functions.Consumer

import retrofit2.HttpException

internal class SendVerifyCodeErrorConsumer(
    private val viewModel: MfaViewModel
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel._loadingEvents.postEvent(VerifyPhoneEvent.LoadingComplete)

        // Only an HTTP failure with an error body produces a VerifyPhoneEvent.Error. Network or
        // other exceptions go straight to the ERROR state below.
        if (e is HttpException) {
            e.response()?.errorBody()?.let {
                viewModel._verifyPhoneEvent.postEvent(VerifyPhoneEvent.Error(viewModel.parseVerifyErrors(it)))
            }
        }

        viewModel.sendVerifyCodeLiveData.value = ViewData(
            ViewData.Status.ERROR,
            null,
            e,
            ViewData.HttpInfo("${Paths.getDomainSecureCheckoutApiUrl()}/api/customers/verify/phonenumber", false)
        )
    }
}
