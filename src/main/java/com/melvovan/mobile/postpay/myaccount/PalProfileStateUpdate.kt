package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.CustomerModel

/**
 * Copy arguments are positional, so reordering MyAccountViewState's constructor fields silently
 * changes which fields this update sets or clears.
 */
internal class PalProfileStateUpdate(
    private val customerModel: CustomerModel
) : (MyAccountViewState) -> MyAccountViewState {

    // Sets the customer model and clears the sixth and seventh state fields.
    override fun invoke(state: MyAccountViewState) = state.copy(
        state.component1(),
        state.component2(),
        customerModel,
        state.component4(),
        state.component5(),
        null,
        null,
        state.component8()
    )
}
