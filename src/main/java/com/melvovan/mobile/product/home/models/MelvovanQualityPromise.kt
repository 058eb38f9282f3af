/*
 * Quality promise content: title, body, action text, icon, a list of icon-and-text items and
 * drawer text. Every field is nullable, so absent JSON keys leave them null.
 */
package com.melvovan.mobile.product.home.models

import com.google.gson.annotations.SerializedName

data class MelvovanQualityPromise(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("actionText") val actionText: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("itemList") val itemList: List<MelvovanQualityPromiseItem>? = null,
    @SerializedName("drawerContent") val drawerContent: String? = null
)
