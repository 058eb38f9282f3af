/*
 * One explore category with nested SecondCategory entries; relativeUrl and excludePlatforms have
 * no default, so Kotlin callers must pass them.
 */
package com.melvovan.mobile.product.explore.model.data

data class Category(
    val color: String? = null,
    val displayName: String? = null,
    val id: Int? = null,
    val image: String? = null,
    val icon: String? = null,
    val list: List<SecondCategory>? = null,
    val pathName: String? = null,
    val url: String? = null,
    val urlName: String? = null,
    val relativeUrl: String?,
    val excludePlatforms: List<String>?,
)
