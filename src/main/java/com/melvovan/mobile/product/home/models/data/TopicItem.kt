/*
 * Has the same four nullable String fields as SpecialtyItem, each defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class TopicItem(
    val image: String? = null,
    val link: String? = null,
    val title: String? = null,
    val eventTargetId: String? = null
)
