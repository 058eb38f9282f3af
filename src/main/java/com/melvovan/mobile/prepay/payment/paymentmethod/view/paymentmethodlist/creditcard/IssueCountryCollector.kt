/*
 * Each emitted value is cast to String and becomes the fragment's issue country, and then the CPF
 * view is rechecked.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import kotlinx.coroutines.flow.FlowCollector

internal class IssueCountryCollector<T>(
    val fragment: CreditCardFormFragmentWithBilling
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.issueCountry = value as String
        fragment.showCpfViewIfNeeded()
    }
}
