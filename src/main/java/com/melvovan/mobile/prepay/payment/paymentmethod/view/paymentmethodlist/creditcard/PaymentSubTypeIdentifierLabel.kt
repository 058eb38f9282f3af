/*
 * Produces label text for a PaymentSubType from its identifier's toString, the same result as
 * PaymentSubTypeIdentifierFormatter.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType

private object PaymentSubTypeIdentifierLabel : (PaymentSubType) -> CharSequence? {
    override fun invoke(it: PaymentSubType): CharSequence? {
        return it.identifier.toString()
    }
}
