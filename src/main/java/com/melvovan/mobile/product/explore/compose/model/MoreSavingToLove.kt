package com.melvovan.mobile.product.explore.compose.model

import com.google.gson.annotations.SerializedName

/**
 * A labelled section with three savings items.
 */
data class MoreSavingToLove(

    val label: String? = null,

    @SerializedName(value = "autoship", alternate = ["autoShip"])
    val autoship: MoreSavingToLoveItem? = null,

    val salesAndOffers: MoreSavingToLoveItem? = null,

    @SerializedName(value = "brandsOfTheWeek", alternate = ["BrandsOfTheWeek"])
    val brandsOfTheWeek: MoreSavingToLoveItem? = null,
)
