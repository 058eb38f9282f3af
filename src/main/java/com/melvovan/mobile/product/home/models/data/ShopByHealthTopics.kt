/*
 * Health-topic section whose style string is checked by the isNewStyle() extension; all fields
 * nullable.
 */
package com.melvovan.mobile.product.home.models.data

data class ShopByHealthTopics(
    val items: List<TopicItem>? = null,
    val title: String? = null,
    val viewAllLink: String? = null,
    val style: String? = null
) {
}
