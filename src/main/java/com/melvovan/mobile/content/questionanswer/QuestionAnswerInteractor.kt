/*
 * Declares the callback-based data operations behind question and answer screens: checking posting
 * permission, loading one question and paged question and answer lists, voting on answers,
 * deleting, editing and reporting abuse. Result shapes differ by kind: deletes and edits hand back
 * the whole Retrofit Response, so callers can check its status, abuse reports hand back only the
 * ResponseBody, and voting hands back a Boolean with an optional list of BusinessViolation.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.BusinessViolation
import kotlin.Unit
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Every call reports through its callback.
 */
interface QuestionAnswerInteractor {
    /**
     * The callback gets an Int beside the result flag.
     */
    fun canAskQuestion(callback: (Int, Boolean) -> (Unit))
    /**
     * Like canAskQuestion, this reports an Int beside the result, but the result is a CanPost
     * rather than a Boolean, and it needs product and question ids.
     */
    fun canAnswerQuestion(productId: String, questionId: String, callback: (Int, CanPost) -> (Unit))
    fun getQuestion(productId: String, questionId: String, callback: (Question) -> (Unit))
    fun getAnswerList(
        productId: String,
        questionId: String,
        nextPageToken: String?,
        callback: (Answers) -> (Unit)
    )

    /**
     * nextPageToken and categoryId are nullable, so callers may pass null for either.
     */
    fun getQuestionsList(
        productId: String,
        nextPageToken: String?,
        categoryId: Int?,
        callback: (Questions) -> (Unit)
    )

    fun postHelpfulAnswer(
        productId: String,
        questionId: String,
        answerId: String,
        responseStatus: ResponseStatus,
        callback: (Boolean, List<BusinessViolation>?) -> Unit
    )

    fun deleteAnswer(productId: String, questionId: String, answerId: String, callback: (Response<ResponseBody>) -> (Unit))
    fun deleteQuestion(productId: String, questionId: String, callback: (Response<ResponseBody>) -> (Unit))
    fun postAbuseAnswer(productId: String, questionId: String, answerId: String, callback: (ResponseBody) -> (Unit))
    fun postAbuseQuestion(questionId: String, callback: (ResponseBody) -> (Unit))
    fun postAbuseProductReview(productReviewId: String, callback: (ResponseBody) -> (Unit))

    fun postAbuseEmail(email: String, callback: (ResponseBody) -> (Unit))

    fun editAnswer(productId: String, questionId: String, answer: EditSubmission, callback: (Response<ResponseBody>) -> (Unit))
}
