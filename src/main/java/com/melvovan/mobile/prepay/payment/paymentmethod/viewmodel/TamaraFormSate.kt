/*
 * Holds one snapshot of a Tamara payment form: the entered phone number, email, name and address,
 * a validation failure for each of those fields except the address, the current flow step and any
 * tokenized account.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.melvovan.mobile.prepay.payment.PhoneNumberValidationRule
import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse

/**
 * Only countryCode has no default, so a new form starts with no errors, flow None and creation
 * mode on; fullName is the sole var, so it can change in place, while other fields change only
 * through copy.
 */
data class TamaraFormSate(
    val countryCode: String,
    val phoneNumber: String? = null,
    val addressId: String? = null,
    val phoneValidationRule: PhoneNumberValidationRule? = null,
    val phonePrefix: String? = null,
    val email: String? = null,
    val phoneNumberError: TamaraFormFailure = TamaraFormFailure.None,
    val emailError: TamaraFormFailure = TamaraFormFailure.None,
    val tamaraFlow: TamaraFlow = TamaraFlow.None,
    val tamaraAccount: TokenizeAccountResponse? = null,
    val isTamaraFormCreation: Boolean = true,
    val paymentAccountId: String? = null,
    val noBillingAddress: Boolean = false,
    var fullName: String? = null,
    val fullNameError: TamaraFormFailure = TamaraFormFailure.None,
    /** Set for a pickup (type 6) address, which carries no name the form can reuse. */
    val shouldAskForName: Boolean = false
)
