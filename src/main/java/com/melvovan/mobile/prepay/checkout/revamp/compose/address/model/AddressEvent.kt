/*
 * Declares the events an address part of checkout can send through the MVI ViewEvent channel:
 * loading forms and address lists, field changes, country or city picks, selection, submission and
 * deletion. Each event is a data class, so two events with the same values compare equal, and all
 * but one carry a CheckoutHandler.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.revamp.CheckoutFlow
import com.melvovan.mobile.prepay.mvi.ViewEvent
import com.melvovan.mobile.prepay.shipping.viewmodel.AddressItem
import com.melvovan.mobile.service.prepay.model.Address

/**
 * A plain interface rather than sealed, so a when over it needs an else branch and classes
 * elsewhere may also implement it.
 */
interface AddressEvent: ViewEvent {
    /**
     * Address defaults to null, so the event can be built with only a handler.
     */
    data class LoadAddressForm(
            val address: Address? = null,
            val handler: CheckoutHandler
    ) : AddressEvent

    data class LoadAddress(
            val handler: CheckoutHandler,
            val selectedAddressId: String? = null
    ) : AddressEvent

    /**
     * Only the handler is required; selectedAddressId and order default to null.
     */
    data class LoadExpressPayAddress(
            val handler: CheckoutHandler,
            val selectedAddressId: String? = null,
            val order: Order? = null
    ) : AddressEvent

    data class SubmitEditedAddress(
            val currentCountryCode: String,
            val handler: CheckoutHandler
    ) : AddressEvent

    data class SubmitExpressEditedAddress(
            val currentCountryCode: String,
            val handler: CheckoutHandler
    ) : AddressEvent
    
    data class SelectAddress(
            val currentCountryCode: String,
            val address: Address,
            val handler: CheckoutHandler
    ) : AddressEvent

    /**
     * isFocusChange defaults to false when omitted, while checkoutFlow has no default and must
     * always be passed.
     */
    data class NotifyFormValueChanged(
            val formField: FormField,
            val isValueChanged: Boolean,
            val isFocusChange: Boolean = false,
            val handler: CheckoutHandler,
            val checkoutFlow: CheckoutFlow
    ) : AddressEvent

    data class SelectCountryOrCity(
            val formField: FormField,
            val handler: CheckoutHandler
    ) : AddressEvent

    data class ChangeCountryState(
            val formField: FormField,
            val code: String,
            val name: String,
            val handler: CheckoutHandler
    ) : AddressEvent

    /**
     * The only event here that carries no CheckoutHandler.
     */
    data class FindCaptureAddress(
            val formField: FormField,
            val addressItem: AddressItem
    ) : AddressEvent

    data class DeleteAddress(
            val address: Address,
            val handler: CheckoutHandler
    ) : AddressEvent
}
