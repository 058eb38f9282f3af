/*
 * Declares one callback that receives the BindingResponse after a Konbini account is created.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse

interface KonbiniAccountCreatedCallBack {
    fun onKonbiniAccountCreated(response: BindingResponse)
}
