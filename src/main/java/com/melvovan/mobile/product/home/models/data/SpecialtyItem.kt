/*
 * Describes one specialty entry by image, link, title and eventTargetId, each nullable and
 * defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class SpecialtyItem(
    val image: String? = null,
    val link: String? = null,
    val title: String? = null,
    val eventTargetId: String? = null
)
