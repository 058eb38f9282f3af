package com.melvovan.mobile.content.explore.model.data

/**
 * One tile of an explore section (category, deal or specialty) with its second-level entries.
 * All fields are nullable with null defaults, so any may be missing.
 */
data class Category(
    val color: String? = null,
    val displayName: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val icon: String? = null,
    val list: List<SecondCategory>? = null,
    val pathName: String? = null,
    val url: String? = null,
    val urlName: String? = null
)
