/*
 * When an MFA update completes, publishes SUCCESS with the mfaEnable flag given at construction,
 * because the Response<Void> body holds no setting to report.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.base.legacy.ViewData

import io.reactivex.functions.Consumer

import retrofit2.Response

internal class PatchMfaSuccessConsumer(
    private val viewModel: MfaViewModel,
    private val mfaEnable: Boolean
) : Consumer<Response<Void>> {

    override fun accept(response: Response<Void>) {
        viewModel.patchMfaLiveData.value = ViewData(ViewData.Status.SUCCESS, mfaEnable)
    }
}
