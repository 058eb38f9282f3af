/*
 * Holds a brand record read by Gson and turns it into a TrendsItem that links to urlName under
 * /c/, or returns null if building it throws.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.google.gson.annotations.SerializedName
import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * For each field, Gson accepts the camelCase key or its capitalized alternate; keys that are
 * missing keep the null defaults.
 */
data class PopularBrand(@SerializedName(value = "urlName", alternate = ["UrlName"]) val urlName: String? = null,
                        @SerializedName(value = "categoryName", alternate = ["CategoryName"]) val categoryName: String? = null,
                        @SerializedName(value = "id", alternate = ["Id"]) val id: String? = null,
                        @SerializedName(value = "referralNumber", alternate = ["ReferralNumber"]) val referralNumber: Int? = null,
                        @SerializedName(value = "imageUrl", alternate = ["ImageUrl"]) val imageUrl: String? = null,
                        @SerializedName(value = "brandCode", alternate = ["BrandCode"]) val brandCode: String? = null) {

    fun getTrendItem(): TrendsItem? {
        return try {
            // A null urlName is joined as the text null, so the link ends in /c/null.
            TrendsItem(this.categoryName, this.imageUrl, this.referralNumber, "https://www.melvovan.com/c/" + urlName)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTrendItem", e)
            null
        }
    }
}
