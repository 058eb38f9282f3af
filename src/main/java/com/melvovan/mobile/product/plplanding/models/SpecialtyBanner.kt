package com.melvovan.mobile.product.plplanding.models

// Represents a specialty banner
data class SpecialtyBanner(
    val id: Int? = null,
    val displayName: String? = null,
    val urlName: String? = null,
    val url: String? = null,
    val relativeUrl: String? = null,
    val pathName: String? = null,
    val image: String? = null,       // banner image URL
    val icon: String? = null,        // icon URL
    val color: String? = null,
    val excludePlatforms: List<String>? = null, // list of platforms to hide from
    val list: String? = null,
    val attributeValueId: Int? = null
)
