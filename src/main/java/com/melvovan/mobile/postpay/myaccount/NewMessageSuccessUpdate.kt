/*
 * Reducer that sets newMessagesCount from the shared IntRef, read when invoked rather than when
 * constructed, and clears any error and toast message.
 */
package com.melvovan.mobile.postpay.myaccount

import kotlin.jvm.internal.Ref

internal class NewMessageSuccessUpdate(private val count: Ref.IntRef) :
    (MyAccountViewState) -> MyAccountViewState {

    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(newMessagesCount = count.element, errorMessage = null, toastMessage = null)
}
