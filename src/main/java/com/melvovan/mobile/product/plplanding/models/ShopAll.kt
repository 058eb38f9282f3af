/*
 * Carries shop-all link data parsed by Gson. Each nullable private field is filled from its
 * SerializedName key and read through a getter that returns an empty string when the JSON omits
 * that key.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

data class ShopAll(
    @SerializedName("label")
    private val _label: String? = null,
    @SerializedName("shopLabel")
    private val _shopLabel: String? = null,
    @SerializedName("url")
    private val _url: String? = null,
    @SerializedName("healthTopicFilterId")
    private val _healthTopicFilterId: String? = null,
    @SerializedName("categoryUrlName")
    private val _categoryUrlName: String? = null,
) {
    val label: String
        get() = _label ?: ""
    val shopLabel: String
        get() = _shopLabel ?: ""
    /**
     * Callers see an empty url, never null, when the key is missing.
     */
    val url: String
        get() = _url ?: ""
    val healthTopicFilterId: String
        get() = _healthTopicFilterId ?: ""
    val categoryUrlName: String
        get() = _categoryUrlName ?: ""
}
