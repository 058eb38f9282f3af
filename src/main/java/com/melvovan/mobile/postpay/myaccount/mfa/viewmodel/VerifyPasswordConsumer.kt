/*
 * Puts each Response it receives into the view model's verify-password LiveData as a SUCCESS
 * ViewData, without checking its HTTP status.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class VerifyPasswordConsumer<T>(val viewModel: MfaViewModel) : Consumer<Response<Void>> {

    override fun accept(response: Response<Void>) {
        viewModel.getVerifyPasswordLiveData().value =
            ViewData<Response<Void>>(ViewData.Status.SUCCESS, response)
    }
}
