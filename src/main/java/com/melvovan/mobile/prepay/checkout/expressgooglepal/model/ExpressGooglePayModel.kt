/*
 * Pairs an optional email with an optional Google Pay token as one value.
 */
package com.melvovan.mobile.prepay.checkout.expressgooglepal.model

data class ExpressGooglePayModel(
    val email: String?,
    val googleToken: String?
)
