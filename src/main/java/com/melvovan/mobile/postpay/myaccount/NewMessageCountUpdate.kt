package com.melvovan.mobile.postpay.myaccount

/** Total of unread order, important and account messages. */
internal class NewMessageCountUpdate(private val count: Int) : (MyAccountViewState) -> MyAccountViewState {
    override fun invoke(state: MyAccountViewState): MyAccountViewState =
        state.copy(newMessagesCount = count, errorMessage = null)
}
