/*
 * Holds a blog section's title, styling and badge fields plus a list of linked items; every field
 * is nullable and defaults to null.
 */
package com.melvovan.mobile.product.storelanding.data

data class BlogData(
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,
    val links: List<Link>? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val logoUrl: String? = null,
    val backgroundColor: String? = null,
    val styleVersion: Int? = null,
    val badgeDescription: String? = null,
    val badge: String? = null
) {
    /**
     * Describes one linked item; an unset evidenceBased stays null, which is distinct from false.
     */
    data class Link(
        val title: String? = null,
        val url: String? = null,
        val image: String? = null,
        val evidenceBased: Boolean? = null,
        val contentTypeImageUrl: String? = null,
        val source: String? = null
    )
}
