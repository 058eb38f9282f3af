/*
 * Groups brand, title, a nested RatingDto and a recent-activity message, all nullable and null by
 * default.
 */
package com.melvovan.mobile.content.plp.model.card

data class TitleStackDto(
    val brand: String? = null,
    val title: String? = null,
    val rating: RatingDto? = null,
    val recentActivityMessage: String? = null
)
