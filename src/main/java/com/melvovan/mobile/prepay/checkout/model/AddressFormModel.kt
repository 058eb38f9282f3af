/*
 * Holds an optional list of form fields and optional notes, null by default.
 */
package com.melvovan.mobile.prepay.checkout.model

data class AddressFormModel(
    val fields: List<Field>? = null, val notes: String? = null
)
