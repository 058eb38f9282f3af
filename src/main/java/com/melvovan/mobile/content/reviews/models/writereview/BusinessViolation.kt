/*
 * Holds one business-rule violation; its code, detail and message are all optional and default to
 * null when omitted.
 */
package com.melvovan.mobile.content.reviews.models.writereview

data class BusinessViolation(
    val code: Int? = null,
    val detail: String? = null,
    val message: String? = null,
)
