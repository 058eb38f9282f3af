/*
 * Logs the size of each card type list a flow emits and forwards the list to the billing
 * fragment's display method only while madaEnabled is false.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

import com.melvovan.mobile.prepay.payment.adyen.data.DetectedCardType
import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

class CardTypesCollector<T>(private val billing: CreditCardFormFragmentWithBilling) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        // Each value must be a non-null List<DetectedCardType>; anything else throws here.
        val adyenTypes = value as List<DetectedCardType>
        // Nothing here catches exceptions, so a failed cast ends the surrounding collect call.
        Timber.d("FlowDebug: Received ${adyenTypes.size} types in UI")
        if (!billing.madaEnabled) {
            billing.showDetectedCardTypesFromAdyenApi(adyenTypes)
        }
    }
}
