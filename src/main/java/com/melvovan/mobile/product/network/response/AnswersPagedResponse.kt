/*
 * One page of answers as Gson maps it from JSON; nextPageToken has no annotation, so Gson matches
 * it by field name.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName

data class AnswersPagedResponse(
    @SerializedName("items")
    val items: List<QuestionsPagedResponse.Question.Answer>? = null,
    @SerializedName("totalCount")
    val totalCount: Int = 0,
    val nextPageToken: String? = null
)
