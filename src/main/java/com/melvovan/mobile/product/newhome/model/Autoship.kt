package com.melvovan.mobile.product.newhome.model

import com.google.gson.annotations.SerializedName

/**
 * The customer's next autoship order on the personalized home card: its delivery date, split for
 * display, and the products in it.
 */
data class Autoship(
    @SerializedName("formattedDeliveryDateMonth")
    val formattedDeliveryDateMonth: String?,
    @SerializedName("formattedDeliveryDateDay")
    val formattedDeliveryDateDay: String?,
    @SerializedName("items")
    val items: List<AutoshipItem?>?
)

/**
 * One product of an autoship order, shown by its image.
 */
data class AutoshipItem(
    @SerializedName("imageUrl")
    val imageUrl: String?
)
