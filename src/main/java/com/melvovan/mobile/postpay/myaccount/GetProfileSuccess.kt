package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.CustomerModel

/** A loaded profile replaces the customer model and clears earlier messages. */
internal class GetProfileSuccess(private val customerModel: CustomerModel?) :
    (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(customerModel = customerModel, errorMessage = null, toastMessage = null)
}
