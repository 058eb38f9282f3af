package com.melvovan.mobile.content.plp.model.banner.aggregate

/**
 * The blog carousel of a product list: its articles and the list position it goes at (null lets
 * the list choose).
 */
data class PlpBlogs(
    val blogList: List<PlpBlog?>? = null,
    val position: Int? = null
)
