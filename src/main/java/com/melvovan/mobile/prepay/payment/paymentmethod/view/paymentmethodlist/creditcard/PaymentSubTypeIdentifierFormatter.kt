/*
 * Turns a PaymentSubType into display text by converting its identifier with toString.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType

private object PaymentSubTypeIdentifierFormatter : (PaymentSubType) -> CharSequence? {

    override fun invoke(it: PaymentSubType): CharSequence? {
        // toString always yields a String, so this never returns null despite the nullable return
        // type.
        return it.identifier.toString()
    }
}
