/*
 * Holds a blog block's title, subtitle, images, source, badge, view-all link and background
 * colour; every field is nullable and defaults to null.
 */
package com.melvovan.mobile.product.storelanding.data

data class BlogDisplay(
    val title: String? = null,
    val subTitle: String? = null,
    val coverImage: String? = null,
    val contentTypeImageUrl: String? = null,
    val source: String? = null,
    val badge: String? = null,
    val badgeDescription: String? = null,
    val viewAllLabel: String? = null,
    val viewAllUrl: String? = null,
    val backgroundColor: String? = null
)
