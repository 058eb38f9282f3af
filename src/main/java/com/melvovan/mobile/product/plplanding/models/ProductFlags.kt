/*
 * Gson model for one product flag, read from the displayName, flag, flagColor, fontColor and url
 * keys. Its getters turn each missing value into "", or 0 for flag, so callers never receive null.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ProductFlags(
    @SerializedName("displayName")
    private val _displayName: String? = null,
    @SerializedName("flag")
    private val _flag: Int? = null,
    @SerializedName("flagColor")
    private val _flagColor: String? = null,
    @SerializedName("fontColor")
    private val _fontColor: String? = null,
    @SerializedName("url")
    private val _url: String? = null
) {

    val displayName: String?
        get() = _displayName ?: ""

    val flag: Int
        get() = _flag ?: 0

    val flagColor: String?
        get() = _flagColor ?: ""

    val fontColor: String?
        get() = _fontColor ?: ""

    val url: String?
        get() = _url ?: ""
}
