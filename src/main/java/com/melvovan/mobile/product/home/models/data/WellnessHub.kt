/*
 * Groups nullable filter and item lists with a title and a view-all link; a null list is not the
 * same as an empty one.
 */
package com.melvovan.mobile.product.home.models.data

data class WellnessHub(
    val filters: List<WellnessFilter>? = null,
    val items: List<WellnessItem>? = null,
    val title: String? = null,
    val viewAllLink: String? = null
)
