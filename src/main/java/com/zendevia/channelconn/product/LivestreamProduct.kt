/*
 * Describes a livestream product as read with Gson, each property mapped to a snake_case JSON key
 * through @SerializedName.
 */
package com.zendevia.channelconn.product

import com.google.gson.annotations.SerializedName

data class LivestreamProduct(
    @SerializedName("product_ext_id")
    var productExtId: String? = null,
    @SerializedName("id")
    var id: String,
    @SerializedName("product_name")
    var productName: String,
    @SerializedName("product_currency")
    var productCurrency: String,
    @SerializedName("product_description")
    var productDescription: String? = null,
    @SerializedName("product_options")
    var productOptions: List<String> = emptyList(),
    @SerializedName("product_units")
    var productUnits: List<LivestreamProductUnit> = emptyList(),
    @SerializedName("product_images")
    var productImages: List<LivestreamProductImage> = emptyList(),
    /**
     * if product price being hidden.
     */
    @SerializedName("product_hide_price")
    val hidePrice: Boolean,
    @SerializedName("vendor_id")
    val businessStoreId: String,
    @SerializedName("vendor_name")
    val businessStoreName: String,
) {
    /**
     * Gson can call this no-argument constructor reflectively even though it is private, so the
     * required fields start as empty strings and false while keys missing from the JSON keep the
     * declared defaults, such as empty lists and null descriptions.
     */
    private constructor() : this(
        id = "",
        productName = "",
        productCurrency = "",
        hidePrice = false,
        businessStoreId = "",
        businessStoreName = "",
    )
}
