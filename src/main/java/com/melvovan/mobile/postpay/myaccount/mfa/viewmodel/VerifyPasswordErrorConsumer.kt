/*
 * Turns any Throwable into an ERROR ViewData with no data, carrying the error and request info,
 * and sets it on the view model's verify-password LiveData.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class VerifyPasswordErrorConsumer<T>(val viewModel: MfaViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        viewModel.getVerifyPasswordLiveData().value =
            ViewData<Response<Void>>(
                ViewData.Status.ERROR,
                null,
                e,
                ViewData.HttpInfo(Paths.getDomainSecureCheckoutApiUrl() + "/api/customers/mfa", false)
            )
    }
}
