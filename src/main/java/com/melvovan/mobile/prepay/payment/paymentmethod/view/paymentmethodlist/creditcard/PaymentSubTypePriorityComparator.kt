/*
 * Orders payment subtypes by ascending displayPriority.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import java.util.Comparator

class PaymentSubTypePriorityComparator<T> : Comparator<PaymentSubType> {
    override fun compare(lhs: PaymentSubType, rhs: PaymentSubType): Int {
        // A missing priority counts as Int.MAX_VALUE, so priorities 2, null, 1 sort as 1, 2, null;
        // a real Int.MAX_VALUE ties with null.
        return compareValues(
            lhs.displayPriority ?: Int.MAX_VALUE,
            rhs.displayPriority ?: Int.MAX_VALUE
        )
    }
}
