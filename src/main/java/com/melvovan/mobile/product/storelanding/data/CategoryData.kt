/*
 * Holds a category section's titles, view-all label and URL, background color and links; every
 * field defaults to null, so any subset can be built.
 */
package com.melvovan.mobile.product.storelanding.data

data class CategoryData(
    val label: String? = null,
    val subTitle: String? = null,
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,

    val links: List<Link>? = null,
    val backgroundColor: String? = null,
) {


    /**
     * One entry in links, pairing a display name with its URL and image.
     */
    data class Link(
        val displayName: String? = null,
        val url: String? = null,
        val image: String? = null,
    )
}
