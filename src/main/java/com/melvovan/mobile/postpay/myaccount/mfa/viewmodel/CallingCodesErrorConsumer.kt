/*
 * Publishes a failed calling-codes request to MfaViewModel's callingCodesLiveData as ERROR
 * ViewData. It keeps the throwable and a request URL built from the secure checkout API domain.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

internal class CallingCodesErrorConsumer(private val viewModel: MfaViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.callingCodesLiveData.value = ViewData(ViewData.Status.ERROR, null, t,
                ViewData.HttpInfo(Paths.getDomainSecureCheckoutApiUrl()+"cfg/gccc", false))
    }
}
