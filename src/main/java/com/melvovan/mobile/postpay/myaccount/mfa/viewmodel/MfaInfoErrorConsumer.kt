/*
 * Publishes a failed MFA-info request to MfaViewModel's mfaLiveData as ERROR ViewData with null
 * data, the throwable and the MFA endpoint URL. MfaInfoConsumer writes the same LiveData on
 * success.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.base.legacy.classes.Paths

import io.reactivex.functions.Consumer

internal class MfaInfoErrorConsumer(private val viewModel: MfaViewModel) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        viewModel.mfaLiveData.value = ViewData(ViewData.Status.ERROR, null, t,
                ViewData.HttpInfo(Paths.getDomainSecureCheckoutApiUrl()+"/api/customers/mfa", false))
    }
}
