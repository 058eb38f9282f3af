/*
 * Describes one hub entry; contentId is a nullable Int and every other field is a nullable String.
 */
package com.melvovan.mobile.product.home.models.data

data class WellnessItem(
    val image: String? = null,
    val link: String? = null,
    val title: String? = null,
    val typeBadge: String? = null,
    val contentType: String? = null,
    val contentId: Int? = null
)
