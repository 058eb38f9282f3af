package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardModalEffects

/**
 * Show country or city list with field context
 * @param field The form field to update with selected value
 * @param viewState The address view state containing current address data
 * @param handler The checkout handler for error handling
 */
internal suspend fun CardViewModel.showCountryOrCityList(
    field: FormField,
    viewState: AddressViewState,
    handler: CheckoutHandler,
) {
    // Loading stays on until one of the two callbacks clears it, so both the result and the error
    // path must reset it.
    AddressModalEffects.setShowLoading(true)
    field.getCityStateList(
        viewState = viewState,
        onResult = { list ->
            AddressModalEffects.setShowLoading(false)
            val selectedCity = list.firstOrNull { it.isMatched(field.value) }
            setState {
                // The field value is replaced with the matched city name, or an empty string when
                // nothing in the list matches, and the fetched list is stored alongside it.
                updateFormField(
                    field.copy(
                        value = selectedCity?.name.orEmpty(),
                        lastItemStateField = list,
                    )
                )
            }
            CardModalEffects.showCountryList(
                field = field,
                list = list.map { it.asCityListModel() },
                dataset = field.datasetParameter
            )
        },
        onThrowable = {
            AddressModalEffects.setShowLoading(false)
            onThrowable(handler, it)
        }
    )
}
