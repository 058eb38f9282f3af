/*
 * Holds review text and its language code, either of which may be null, with value equality from
 * the data class.
 */
package com.melvovan.mobile.content.reviews.models.writereview

data class ReviewContentValidate(
    val content: String?,
    val languageCode: String?
)
