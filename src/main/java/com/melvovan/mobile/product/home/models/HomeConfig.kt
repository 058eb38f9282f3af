/*
 * Top-level home configuration holding an optional list of item configs, which may be null.
 */
package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName

data class HomeConfig(
    @SerializedName("items") val items: List<ItemConfig>?
)
