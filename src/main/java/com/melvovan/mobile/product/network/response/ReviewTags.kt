/*
 * Gson-mapped review-tag response: tag list, most-reviewed product, adopted language code and
 * per-product counts, each null when its key is absent.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName

data class ReviewTags(
        @SerializedName("tags")
        val tags: List<ReviewTag>?,
        @SerializedName("mostReviewedProduct")
        val mostReviewedProduct: Int?,
        @SerializedName("adoptedLanguageCode")
        val adoptedLanguageCode: String?,
        @SerializedName("perProductReviewCount")
        val perProductReviewCount: PerProductReviewCount?
) {

    /**
     * Only this one fixed key is mapped; Gson drops counts listed under any other key.
     */
    data class PerProductReviewCount(
            @SerializedName("64009")
            val x64009: Int?
    )

}
