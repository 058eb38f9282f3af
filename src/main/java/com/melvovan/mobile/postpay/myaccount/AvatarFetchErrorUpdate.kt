/*
 * Reducer that records a failed avatar fetch as the view state's error message and clears any
 * toast.
 */
package com.melvovan.mobile.postpay.myaccount

internal class AvatarFetchErrorUpdate(private val throwable: Throwable) :
        (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState = state.copy(errorMessage = throwable.localizedMessage, toastMessage = null)
}
