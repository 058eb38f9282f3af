/*
 * Defines the closed set of form intents: field updates that carry nullable strings, and data-free
 * validation requests.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

sealed interface TamaraFormIntent {
    data class UpdatePhoneNumber(val phoneNumber: String?) : TamaraFormIntent
    data class UpdateEmail(val email: String?) : TamaraFormIntent
    data class UpdateFullName(val fullName: String?) : TamaraFormIntent

    /**
     * Updates several fields at once; countryCode must be given, while phoneNumber and email
     * default to null.
     */
    data class UpdateUserInfo(
        val phoneNumber: String? = null, val email: String? = null, val countryCode: String
    ) : TamaraFormIntent

    /**
     * Validation intents carry no data, so each is a single shared object.
     */
    object ValidatePhoneNumber : TamaraFormIntent
    object ValidateEmail : TamaraFormIntent
    object ValidateFullName : TamaraFormIntent
    object ValidateForm : TamaraFormIntent
}
