/*
 * A Gson-mapped page of reviews with tags, review items, a total count and a nextPageToken. Every
 * field is nullable, so callers must handle a missing value.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.reviews.models.productreviews.PALReviewsItemsItem

data class ReviewList(
    @SerializedName("tags") val tags: List<ReviewTag>?,
    @SerializedName("items") val items: List<PALReviewsItemsItem>?,
    @SerializedName("totalCount") val totalCount: Int?,
    @SerializedName("nextPageToken") val nextPageToken: String?
)
