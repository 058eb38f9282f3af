/*
 * Turns actions from the card payment form into events on the card view model, so the form UI
 * reports edits and selections without calling the view model directly.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

class CardFormActionHandler(
    private val viewModel: CardViewModel,
    private val handler: CheckoutHandler
) : FormActionHandler {

    override fun handle(action: FormAction) {
        try {
            // Only field edits and dropdown taps reach the view model; the dropdown event also
            // carries the checkout handler. Current location, menu and pickup actions are ignored
            // on this form.
            when (action) {
                is FormAction.NotifyFormChanged ->
                    viewModel.setEvent(
                        CardEvent.NotifyFormValueChanged(action.formField, action.isInputChanged)
                    )

                is FormAction.Dropdown ->
                    viewModel.setEvent(CardEvent.SelectCountryOrCity(action.formField, handler))

                is FormAction.CurrentLocation -> {}
                is FormAction.SelectMenu -> {}
                is FormAction.SwitchToPickup -> {}
            }
        } catch (e: Exception) {
            // Any exception from dispatching is reported under the tag "handle" and swallowed, so
            // one failing action does not propagate back to the form UI.
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }
    }
}
