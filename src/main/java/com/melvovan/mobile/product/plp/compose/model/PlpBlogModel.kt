/*
 * Groups blog entries with a list position and a string flag.
 */
package com.melvovan.mobile.product.plp.compose.model

import com.melvovan.mobile.content.plp.model.banner.aggregate.PlpBlog

data class PlpBlogModel(
    val position: Int,
    val blogList: List<PlpBlog>,
    val blogFlag: String
)
