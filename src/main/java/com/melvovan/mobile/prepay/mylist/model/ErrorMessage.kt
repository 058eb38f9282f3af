/*
 * Wraps an optional error text, which is null when none is given.
 */
package com.melvovan.mobile.prepay.mylist.model

data class ErrorMessage(
    val message: String? = null,
)
