/*
 * Turns a failed MFA-setting update into an ERROR state on the view model's patchMfaLiveData, as
 * an RxJava error callback.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

internal class PatchMfaErrorConsumer(
    private val viewModel: MfaViewModel
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        // The state has no payload, only the throwable and the customers/mfa endpoint URL.
        viewModel.patchMfaLiveData.value = ViewData(
            ViewData.Status.ERROR,
            null,
            e,
            ViewData.HttpInfo("${Paths.getDomainSecureCheckoutApiUrl()}/api/customers/mfa", false)
        )
    }
}
