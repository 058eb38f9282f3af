/*
 * Plain data holder for an item's names, ids, image and link fields, all nullable and defaulting
 * to null so any subset may be given.
 */
package com.melvovan.mobile.content.catalog.healthtopics.model

data class StoresItem(
    val urlName: String? = null,
    val htId: Int? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val description: Any? = null,
    val partNumber: String? = null,
    val id: Int? = null,
    val brand: String? = null,
    val url: String? = null,
    val primaryImageIndex: String? = null
)
