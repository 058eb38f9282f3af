/*
 * Reducer for a new-message failure: puts the throwable's message in errorMessage and clears any
 * toast.
 */
package com.melvovan.mobile.postpay.myaccount

internal class NewMessageErrorUpdate(private val throwable: Throwable) :
        (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState {
        return state.copy(errorMessage = throwable.message, toastMessage = null)
    }
}
