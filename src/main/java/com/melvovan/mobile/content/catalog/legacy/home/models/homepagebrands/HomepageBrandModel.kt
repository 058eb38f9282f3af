/*
 * Holds the display text, image URL and category URL name for one homepage brand, and every field
 * may be null.
 */
package com.melvovan.mobile.content.catalog.legacy.home.models.homepagebrands

data class HomepageBrandModel(
    val name: String?,
    val label: String?,
    val description: String?,
    val imageUrl: String?,
    val categoryUrlName: String?,
)
