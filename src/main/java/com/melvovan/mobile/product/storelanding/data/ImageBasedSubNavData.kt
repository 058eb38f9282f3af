/*
 * Data holder for a sub-navigation block; all properties default to null, so any may be missing.
 */
package com.melvovan.mobile.product.storelanding.data

data class ImageBasedSubNavData(
    val label: String? = null,
    val links: List<Link>? = null,
    val subTitle: String? = null,
    val backgroundColor: String? = null,
    val showAllButtonText: String? = null,
){
    /**
     * isProduct is the only non-nullable field here, defaulting to false.
     */
    data class Link(
        val displayName: String? = null,
        val url: String? = null,
        val image: String? = null,
        val isProduct: Boolean = false,
    )
}
