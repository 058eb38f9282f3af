package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.creditcard

/** Looks up the issuing country for the card number currently entered */
internal suspend fun CreditCardFormFragment.refreshIssuingCountry() {
    // Uses the field's raw value, so the lookup sees the number the field holds as raw rather than
    // as displayed.
    getIssuingCountry(viewBinding.editTextCardNumber.rawValue)
}
