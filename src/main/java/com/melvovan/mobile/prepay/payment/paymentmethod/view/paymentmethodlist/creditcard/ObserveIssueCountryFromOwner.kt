/*
 * Works the same way as observeIssueCountryFromLifecycle under another name. While the owner is at
 * least in minActiveState, issue countries flow into the fragment, and collection restarts each
 * time the owner re-enters that state.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend fun CoroutineScope.observeFirstFlow(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    flow: Flow<String>,
    fragment: CreditCardFormFragmentWithBilling
) {
    owner.repeatOnLifecycle(minActiveState) {
        collectIssueCountry(flow, fragment)
    }
}
