package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.prepay.shipping.viewmodel.AddressItem

/**
 * Action that can be performed by the form. All actions should be handled by the implementation of
 * [FormActionHandler].
 */
sealed interface FormAction {
    /**
     * isInputChanged and isFocusChanged let the handler tell typing apart from focus moves.
     */
    data class NotifyFormChanged(
        val formField: FormField,
        val isInputChanged: Boolean,
        val isFocusChanged: Boolean = false,
    ) : FormAction

    data class Dropdown(val formField: FormField) : FormAction

    data class SelectMenu(val formField: FormField, val addressItem: AddressItem) : FormAction

    /**
     * Carries the current country code so the handler can switch to pickup for that country.
     */
    data class SwitchToPickup(val currentCountryCode: String, val formField: FormField) : FormAction

    data class CurrentLocation(val formField: FormField) : FormAction
}
