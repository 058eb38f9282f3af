/*
 * Publishes the fetched MfaModel to MfaViewModel's mfaLiveData as SUCCESS ViewData.
 * MfaInfoErrorConsumer writes the same LiveData on failure.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.postpay.myaccount.mfa.model.MfaModel

import io.reactivex.functions.Consumer

internal class MfaInfoConsumer(private val viewModel: MfaViewModel) : Consumer<MfaModel> {
    override fun accept(t: MfaModel) {
        viewModel.mfaLiveData.value = ViewData(ViewData.Status.SUCCESS, t)
    }
}
