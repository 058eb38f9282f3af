/*
 * Reducer that shows the throwable's localized message as the error and clears any toast message,
 * keeping all other fields.
 */
package com.melvovan.mobile.postpay.myaccount

internal class ProfileFetchErrorUpdate(private val throwable: Throwable) :
    (MyAccountViewState) -> MyAccountViewState {

    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(errorMessage = throwable.localizedMessage, toastMessage = null)
}
