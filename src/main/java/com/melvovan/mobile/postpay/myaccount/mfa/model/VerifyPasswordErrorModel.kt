/*
 * Holds one nullable list of password strings, which must be passed explicitly because it has no
 * default.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.model

data class VerifyPasswordErrorModel(
    val password: List<String>?
)
