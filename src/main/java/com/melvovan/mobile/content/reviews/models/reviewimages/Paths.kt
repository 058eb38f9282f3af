/*
 * Holds three optional strings, each null when omitted at construction.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

data class Paths (
        val s: String? = null,
        val l: String? = null,
        val m: String? = null
)
