/*
 * Reducer that returns a copy of the view state holding the given customer model, with error and
 * toast messages cleared and all other fields unchanged.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.CustomerModel

class CustomerModelStateUpdate(private val customerModel: CustomerModel): (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(current: MyAccountViewState): MyAccountViewState {
        return current.copy(
                customerModel = customerModel,
                errorMessage = null,
                toastMessage = null
        )
    }
}
