/*
 * Immutable review filter option; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.product.reviewkt.model

data class ReviewFilterModel(
    val number: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val isDefault: Boolean? = null,
    val languageCode: String? = null
)
