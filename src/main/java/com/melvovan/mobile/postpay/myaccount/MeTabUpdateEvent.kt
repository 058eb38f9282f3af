package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.CustomerModel

/** Shows the profile from the PAL me tab. */
internal class MeTabUpdateEvent(private val customerModel: CustomerModel?) :
    (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState = state.copy(customerModel = customerModel)
}
