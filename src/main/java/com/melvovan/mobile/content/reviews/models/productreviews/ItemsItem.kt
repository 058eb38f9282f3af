/*
 * Describes one product review as carried in JSON, with each property bound to the same key for
 * both Gson and Jackson, so either library reads and writes the same names. Every property is
 * nullable and has no default, so an absent key comes through as null and callers must check each
 * value before use.
 */
package com.melvovan.mobile.content.reviews.models.productreviews

import com.fasterxml.jackson.annotation.JsonProperty
import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.reviews.models.productreviews.ProfileInfo
import com.melvovan.mobile.product.reviews.models.reviewimages.ImagesItem as ReviewImagesItem

data class ItemsItem(@field:SerializedName("itemRatingValue")
                     @get:JsonProperty("itemRatingValue")
                     val itemRatingValue: Int?,
                     @field:SerializedName("checked")
                     @get:JsonProperty("checked")
                     val checked: Boolean?,
                     @field:SerializedName("id")
                     @get:JsonProperty("id")
                     val id: Long?,
                     @field:SerializedName("reviewText")
                     @get:JsonProperty("reviewText")
                     val reviewText: String?,
                     @field:SerializedName("images")
                     @get:JsonProperty("images")
                     val images: List<ReviewImagesItem?>?,
                     @field:SerializedName("visible")
                     @get:JsonProperty("visible")
                     val visible: Boolean?,
                     @field:SerializedName("comments")
                     @get:JsonProperty("comments")
                     val comments: String?,
                     @field:SerializedName("productId")
                     @get:JsonProperty("productId")
                     val productId: String?,
                     @field:SerializedName("profileInfo")
                     @get:JsonProperty("profileInfo")
                     val profileInfo: ProfileInfo?,
                     @field:SerializedName("lastModifiedDate")
                     @get:JsonProperty("lastModifiedDate")
                     val lastModifiedDate: String?,
                     @field:SerializedName("imagesCount")
                     @get:JsonProperty("imagesCount")
                     val imagesCount: Int?,
                     @field:SerializedName("postedDateLocalized")
                     @get:JsonProperty("postedDateLocalized")
                     val postedDateLocalized: String?,
                     @field:SerializedName("canWrite")
                     @get:JsonProperty("canWrite")
                     val canWrite: Boolean?)
