/*
 * Holds nullable string lists for password, temporary code and phone number, which callers must
 * pass since none has a default.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class VerifyErrorsModel(
    val password: List<String>?,
    val temporaryCode: List<String>?,
    val phoneNumber: List<String>?
)
