/*
 * Loads the city or state list for a form field, with the loading indicator shown while the
 * request runs. On success the field's value is matched to a list entry and the list is opened,
 * and on failure the error is passed to onThrowable.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.CityStateItem
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressModalEffects
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.AddressViewState
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormField

internal suspend fun AddressViewModel.selectCountryOrCityFlow(
    formField: FormField,
    state: AddressViewState,
    handler: CheckoutHandler
) {
    AddressModalEffects.setShowLoading(true)
    formField.getCityStateList(
        uiState = state,
        onSuccess = { cityStateList ->
            applyCityStateList(formField, cityStateList)
        },
        onFailure = { throwable ->
            AddressModalEffects.setShowLoading(false)
            onThrowable(handler, throwable)
        }
    )
}

private fun AddressViewModel.applyCityStateList(
    formField: FormField,
    cityStateList: List<CityStateItem>
) {
    AddressModalEffects.setShowLoading(false)
    // Only the first matching entry is used, and when none matches the field keeps its current
    // value.
    val currentItem = cityStateList.find { cityItem ->
        cityItem.isMatched(formField.value)
    }

    setState {
        it.updateFormField(formField.copy(
            value = currentItem?.name ?: formField.value,
            cityStateList = cityStateList
        ))
    }

    // The list is opened with the field as passed in, not the updated copy, and its title is the
    // field's datasetParameter.
    AddressModalEffects.showCountryList(
        formField = formField,
        countryListModelList = cityStateList.map { it.asCityListModel() },
        title = formField.datasetParameter
    )
}
