/*
 * Orders payment subtypes by ascending display priority. Any failure while comparing is reported
 * under the Checkout tag and counts as equal.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import kotlin.comparisons.compareValues

class PaymentSubTypeDisplayPriorityComparator : Comparator<PaymentSubType> {
    override fun compare(o1: PaymentSubType?, o2: PaymentSubType?): Int {
        return try {
            // A null argument makes !! throw, and the catch turns that into a report and a result
            // of 0.
            compareValues(o1!!.displayPriority, o2!!.displayPriority)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("compare", exception, "Checkout")
            0
        }
    }
}
