/*
 * Collects issue countries into the fragment only while the owner is at least in minActiveState.
 * Collection is cancelled when the owner drops below that state and restarts when it returns.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.observeIssueCountryFromLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<String>,
    fragment: CreditCardFormFragmentWithBilling
) {
    owner.repeatOnLifecycle(minActiveState) {
        collectIssueCountry(flow, fragment)
    }
}
