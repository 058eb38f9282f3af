/*
 * Sends card form actions to the card view model as events. Field changes become value-change
 * events and dropdown taps become country or city selection events; every other action is dropped.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardEvent
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel.CardViewModel

class CardFormHandler(
    private val viewModel: CardViewModel,
    private val handler: CheckoutHandler
) : FormActionHandler {

    override fun handle(action: FormAction) {
        try {
            // The form field and its isInputChanged flag are passed through as given. The checkout
            // handler travels with the dropdown event, so whatever handles the selection receives
            // it.
            when (action) {
                is FormAction.NotifyFormChanged ->
                    viewModel.setEvent(
                        CardEvent.NotifyFormValueChanged(
                            action.formField,
                            action.isInputChanged
                        )
                    )

                is FormAction.Dropdown ->
                    viewModel.setEvent(
                        CardEvent.SelectCountryOrCity(
                            action.formField,
                            handler
                        )
                    )

                is FormAction.CurrentLocation -> {}
                is FormAction.SelectMenu -> {}
                is FormAction.SwitchToPickup -> {}
            }
        } catch (e: Exception) {
            // Exceptions are logged under "Checkout" and not rethrown, so handle returns normally
            // even when setEvent throws.
            HandleExceptionUtils.handleException("handle", e, "Checkout")
        }
    }
}
