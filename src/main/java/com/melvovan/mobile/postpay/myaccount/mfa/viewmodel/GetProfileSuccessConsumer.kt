/*
 * Publishes a fetched CustomerModel as a SUCCESS state. It is the success counterpart of
 * GetProfileErrorConsumer, which writes the same profileLiveData.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.viewmodel

import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.CustomerModel

import io.reactivex.functions.Consumer

internal class GetProfileSuccessConsumer(
    private val viewModel: MfaViewModel
) : Consumer<CustomerModel> {

    override fun accept(model: CustomerModel) {
        viewModel.profileLiveData.value = ViewData(ViewData.Status.SUCCESS, model)
    }
}
