/*
 * Describes one review as nested data: constructor fields default to null except
 * lastModifiedDateLocalized, and images nest Image entries with optional Paths.
 */
package com.melvovan.mobile.product.pdp.smartqna

/**
 * isExpanded lives in the class body, so equals, hashCode, toString and copy ignore it, and every
 * copy starts collapsed.
 */
data class SmartQnaReview(
    val title: String? = null,
    val translated: Boolean? = null,
    val id: String? = null,
    val languageCode: String? = null,
    val detectedLanguageCode: String? = null,
    val country: String? = null,
    val content: String? = null,
    val lastModifiedDate: String? = null,
    val lastModifiedDateLocalized: String?,
    val userName: String? = null,
    val userType: Int? = null,
    val profileImageUrl: String? = null,
    val images: List<Image>? = null
) {

    /**
     * Whether the review's card starts expanded in the review tab; a new review starts collapsed.
     */
    var isExpanded: Boolean = false

    data class Image(
        val assetId: String,
        val status: Int? = null,
        val paths: Paths? = null
    )

    data class Paths(
        val s: String? = null,
        val m: String? = null,
        val l: String? = null
    )
}
