/*
 * Models a Gson-parsed response listing product questions, where items holds the questions
 * returned and totalCount is a separate count read from the same JSON. Each Question carries an
 * optional list of answers plus optional customer-service and vendor answers, all of the nested
 * Answer type. Ids and profile links are read into private nullable fields and exposed only
 * through getters that substitute an empty string for null.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.reviews.models.profile.UGCProfile

data class QuestionsPagedResponse(
    @SerializedName("items")
    val items: List<Question>,
    @SerializedName("totalCount")
    val totalCount: Int
) {
    data class Question(
        @SerializedName("id")
        private val _id: String? = null,
        @SerializedName("customerNickname")
        val customerNickname: String,
        @SerializedName("customerProfileLink")
        private val _customerProfileLink: String? = null,
        @SerializedName("content")
        val content: String,
        @SerializedName("postedDate")
        val postedDate: String,
        @SerializedName("postedDateLocalized")
        val postedDateLocalized: String,
        @SerializedName("answers")
        val answers: List<Answer>?,
        @SerializedName("customerServiceAnswer")
        val customerServiceAnswer: Answer?,
        @SerializedName("vendorAnswer")
        val vendorAnswer: Answer?,
        @SerializedName("answerCount")
        val answerCount: Int,
        @SerializedName("profileInfo")
        val profileInfo: UGCProfile? = null
    ) {
        /**
         * Callers get "" rather than null when the JSON has no "id" or "customerProfileLink", so
         * string use downstream needs no null checks.
         */
        val questionId get() = _id ?: ""
        val customerProfileLink get() = _customerProfileLink ?: ""

        data class Answer(
            @SerializedName("id")
            private val _id: String? = null,
            @SerializedName("customerNickname")
            val customerNickname: String,
            @SerializedName("customerProfileLink")
            private val _customerProfileLink: String? = null,
            @SerializedName("content")
            val content: String,
            @SerializedName("postedDate")
            val postedDate: String,
            @SerializedName("postedDateLocalized")
            val postedDateLocalized: String,
            @SerializedName("questionId")
            val questionId: String,
            @SerializedName("helpfulYes")
            val helpfulYes: Int,
            @SerializedName("helpfulNo")
            val helpfulNo: Int,
            @SerializedName("hasThumbsUp")
            val hasThumbsUp: Boolean? = null,
            @SerializedName("isBest")
            val isBest: Boolean,
            @SerializedName("hasRewarded")
            val hasRewarded: Boolean,
            @SerializedName("verifiedPurchase")
            val verifiedPurchase: Boolean,
            @SerializedName("userType")
            val userType: String,
            @SerializedName("profileInfo")
            val profileInfo: UGCProfile? = null,

            val question: Question? = null
        ) {
            /**
             * Same empty-string fallback as Question, applied to the answer's own id and profile
             * link.
             */
            val answerId get() = _id ?: ""
            val answerCustomerProfileLink get() = _customerProfileLink ?: ""
        }
    }
}
