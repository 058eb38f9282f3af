/*
 * Works out which card schemes the card component should accept and starts it on the
 * CardViewModel. It returns early when cardComponent is already set, and it emits
 * ReloadCardComponent when there is no session. The session is only checked for null here.
 * Otherwise payment sub-types are gathered and filtered for subscription orders, then turned into
 * distinct scheme names for the three-argument initMadaCardComponent.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import android.content.Context
import com.garvatro.components.interfaces.model.CardSchemeName
import com.melvovan.mobile.prepay.api.CheckoutSessionResponse
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CurrentOrderStatus
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentSubType
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.CardSchemeUtil
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.getAydenOrCheckout

suspend fun CardViewModel.initMadaCardComponent(
    paymentSession: CheckoutSessionResponse?,
    paymentMethodModels: List<PaymentMethodModel>?,
    context: Context,
    checkoutHandler: CheckoutHandler,
    currentOrderStatus: CurrentOrderStatus,
) {
    // Already initialized
    if (cardComponent != null) return

    // No payment session yet — emit event to reload
    if (paymentSession == null) {
        setEvent(CardEvent.ReloadCardComponent)
        return
    }

    // A null paymentMethodModels ends up as an empty list, so the component is still started, with
    // no accepted schemes.
    val paymentSubTypesFiltered: List<PaymentSubType> = paymentMethodModels
        ?.let { getAydenOrCheckout(it, true) }
        ?.flatMap { it.paymentSubType.orEmpty() }
        ?.filter {
            // A sub-type is dropped only when hasSSItems is true and isSubscribable is null or
            // false. When hasSSItems is false or null, every sub-type is kept.
            !(currentOrderStatus.hasSSItems == true && it.isSubscribable != true)
        }
        .orEmpty()

    // Null identifiers, and those the util maps to null, are skipped. If two sub-types map to the
    // same scheme, distinct keeps one entry.
    val acceptedCardSchemes: List<CardSchemeName> = paymentSubTypesFiltered
        .mapNotNull { it.paymentSubType?.let { sub -> CardSchemeUtil.acceptedCardSchemeIdentifierToCardSchemeName(sub) } }
        .distinct()

    initMadaCardComponent(context, acceptedCardSchemes, checkoutHandler)
}
