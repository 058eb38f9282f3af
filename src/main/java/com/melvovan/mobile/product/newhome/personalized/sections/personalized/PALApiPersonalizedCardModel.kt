package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import com.google.gson.annotations.SerializedName

/**
 * The orders list stays mutable and may hold null entries, which combine filters out.
 */
data class PALApiPersonalizedCardModel(
    @SerializedName("notYetRated") val notYetRated: NotYetRated? = null,
    val order: LatestOrder? = null,
    var orders: List<LatestOrder>? = null
)
