/*
 * Single-method callback that receives the BindingResponse once an account has been created.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse

fun interface AccountCreatedCallBack {
    fun onAccountCreated(response: BindingResponse)
}
