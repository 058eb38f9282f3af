package com.melvovan.mobile.product.explore.compose.model

/**
 * Container for the social posts section: a label plus a list of
 * social post items.
 */
data class SocialPostData(
    val label: String? = null,
    val items: List<SocialItem>? = null,
) {
    /**
     * One social post item with its image, name tag, the query used for
     * its drawer, and the social post identifier.
     */
    data class SocialItem(
        val imageUrl: String? = null,
        val nameTag: String? = null,
        val drawerQuery: String? = null,
        val socialPostId: String? = null,
    )
}
