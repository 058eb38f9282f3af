/*
 * Sorts payment accounts by their last-updated value in ascending order. Any failure while
 * comparing is reported under the Checkout tag, and the pair is treated as equal.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import kotlin.comparisons.compareValues

class PaymentAccountsLastUpdatedComparator : Comparator<PaymentAccountsModel?> {
    override fun compare(o1: PaymentAccountsModel?, o2: PaymentAccountsModel?): Int {
        return try {
            // compareValues places null before any non-null value, so a null account or a missing
            // date sorts first.
            compareValues(o1?.dateLastUpdated, o2?.dateLastUpdated)
        } catch (exception: Exception) {
            HandleExceptionUtils.handleException("compare", exception, "Checkout")
            0
        }
    }
}
