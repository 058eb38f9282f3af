/*
 * Turns customs form actions into events on the customs info view model. Dropdown actions are told
 * apart by field key, and only "documentType" and "passportCountry" produce events, each carrying
 * the order review handler cast to CheckoutHandler. Change notifications are forwarded with their
 * input-changed flag. Other actions, and dropdowns with any other key, are ignored.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.customs

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewActionHandler
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormAction
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.model.FormActionHandler

class CustomsInfoFormActionHandler(
    private val customsInfoViewModel: CustomsInfoViewModel,
    private val handler: OrderReviewActionHandler
) : FormActionHandler {

    override fun handle(action: FormAction) {
        try{
            when (action) {
                is FormAction.Dropdown -> {
                    if (action.formField.key == "documentType") {
                        customsInfoViewModel.setEvent(CustomsInfoEvent.SelectPassportOrID(action.formField, handler as CheckoutHandler))
                    } else if (action.formField.key == "passportCountry") {
                        customsInfoViewModel.setEvent(CustomsInfoEvent.SelectCountryOrCity(action.formField, handler as CheckoutHandler))
                    }
                }
                is FormAction.NotifyFormChanged -> {
                    customsInfoViewModel.setEvent(CustomsInfoEvent.NotifyFormValueChanged(action.formField, action.isInputChanged))
                }
                else -> {}
            }
        }catch (ex: Exception){
            // Any exception, including a failed cast of the handler, is reported under the
            // "handle" and "Checkout" labels and does not reach the caller.
            HandleExceptionUtils.handleException("handle", ex, "Checkout")
        }
    }
}
