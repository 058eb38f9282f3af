package com.melvovan.mobile.login.view.v2.model

/**
 * Body of the account-exists check: the email, or the phone number with its "+" calling code.
 */
data class AccountExistRequestBody(
    val userName: String? = null
)
