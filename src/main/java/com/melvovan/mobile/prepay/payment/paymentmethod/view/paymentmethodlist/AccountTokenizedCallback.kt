/*
 * Callback that receives a tokenize-account response, a Tamara-form-creation flag and a
 * click-from-error flag that defaults to false.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse

interface AccountTokenizedCallback {
    fun onAccountTokenized(accountResponse: TokenizeAccountResponse, isTamaraFormCreation: Boolean, clickFromError: Boolean = false)
}
