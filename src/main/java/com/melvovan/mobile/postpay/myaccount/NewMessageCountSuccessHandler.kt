/*
 * Serves as a (NewMessageCounts) -> Unit callback, passing each counts value straight to the view
 * model's onNewMessageSuccess.
 */
package com.melvovan.mobile.postpay.myaccount

import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts

internal class NewMessageCountSuccessHandler(
    private val model: MyAccountViewModel
) : (NewMessageCounts) -> Unit {

    override fun invoke(counts: NewMessageCounts) {
        model.onNewMessageSuccess(counts)
    }
}
