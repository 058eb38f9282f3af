/*
 * Carries optional display, colour and tracking fields for one card item, and each field defaults
 * to null when its key is missing.
 */
package com.melvovan.mobile.product.home.models.data

import com.google.gson.annotations.SerializedName

data class CardItem(
    val cardColor: String? = null,
    val cardDarkColor: String? = null,
    val discount: String? = null,
    val endDate: Int? = null,
    val html: String? = null,
    val link: String? = null,
    val subtitle: String? = null,

    @SerializedName("subTitleColor")
    val subtitleColor: String? = null,

    val title: String? = null,
    val titleColor: String? = null,
    val type: String? = null,
    val trackingInfo: TrackingInfo? = null
)
