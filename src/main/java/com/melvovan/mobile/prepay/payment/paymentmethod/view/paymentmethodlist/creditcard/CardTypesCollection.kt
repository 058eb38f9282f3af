/*
 * Collects a flow by handing every value to a CardTypesCollector bound to the billing fragment.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectCardTypes(billingFragment: CreditCardFormFragmentWithBilling) {
    collect(CardTypesCollector(billingFragment))
}
