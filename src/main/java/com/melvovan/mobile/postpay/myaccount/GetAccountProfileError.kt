/*
 * Reducer for a failed profile load: the localized message, possibly null, becomes errorMessage,
 * and the toast clears.
 */
package com.melvovan.mobile.postpay.myaccount

internal class GetAccountProfileError(private val throwable: Throwable) :
    (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(errorMessage = throwable.localizedMessage, toastMessage = null)
}
