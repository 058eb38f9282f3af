/*
 * Maps each alternative checkout flow to the string held in type. The string for LandingPage
 * starts with a capital letter, so any comparison against it must match that case.
 */
package com.melvovan.mobile.prepay.checkout.buynow.view

enum class AlternativeFlowAction(val type: String) {
    AddressForm("addressForm"),
    AddressBook("addressBook"),
    EditCreditCard("editCreditCard"),
    PaymentMethod("paymentMethod"),
    LandingPage("LandingPage")
}
