/*
 * Defines the effects the customs info view can emit as a closed set of ViewEffect subtypes. Each
 * subtype is a data class that carries its payload: an error with optional original details, a
 * card selection or update, or a request to scroll to a field.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.mvi.ViewEffect
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardsItem

sealed class CustomsInfoEffect: ViewEffect {

    data class CustomsInfoError(
        val errorMessage: String,
        val originalError: String?,
        val originalStatusCode: Int?,
    ): CustomsInfoEffect()

    data class SelectCard(val creditCardsItem: CreditCardsItem): CustomsInfoEffect()

    data class SelectCardUpdated(val creditCardsItem: CreditCardsItem): CustomsInfoEffect()

    /**
     * showKeyBoard defaults to false. formField has no default, so every caller must pass it, even
     * if only as null.
     */
    data class ScrollToField(val index: Int, val showKeyBoard: Boolean = false, val formField: FormField?): CustomsInfoEffect()
}
