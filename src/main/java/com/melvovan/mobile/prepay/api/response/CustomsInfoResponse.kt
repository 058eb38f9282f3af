/*
 * Holds customs details: a required form plus an optional summary and note.
 */
package com.melvovan.mobile.prepay.api.response

data class CustomsInfoResponse(
    val customsSummary: String?,
    val customsForm: String,
    val customsNote: String?
)
