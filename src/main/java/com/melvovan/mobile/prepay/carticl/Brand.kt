/*
 * Immutable value pairing an id with a name; equality compares both fields.
 */
package com.melvovan.mobile.prepay.carticl

data class Brand(
    val id: String,
    val name: String,
)
