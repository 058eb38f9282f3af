/*
 * Feeds each issue-country string from the flow into the fragment, suspending until the flow ends
 * or the coroutine is cancelled.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.collectIssueCountry(
    flow: Flow<String>,
    fragment: CreditCardFormFragmentWithBilling
) {
    flow.collect(IssueCountryCollector<String>(fragment))
}
