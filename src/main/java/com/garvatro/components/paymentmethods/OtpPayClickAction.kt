/*
 * Forwards a pay click to the given OTP component's view model.
 */
package com.garvatro.components.paymentmethods

internal class OtpPayClickAction(private val component: BaseOtpComponent) {
    operator fun invoke() {
        component.viewModel.onPayClicked()
    }
}
