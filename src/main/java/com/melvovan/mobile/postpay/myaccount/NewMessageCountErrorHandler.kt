/*
 * Forwards each received Throwable unchanged to the view model's onNewMessageError handler.
 */
package com.melvovan.mobile.postpay.myaccount

internal class NewMessageCountErrorHandler(
    private val model: MyAccountViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        model.onNewMessageError(e)
    }
}
