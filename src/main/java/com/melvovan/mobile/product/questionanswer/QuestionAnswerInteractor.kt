/*
 * Declares the backend operations for product questions and answers: listing questions and answers
 * page by page, fetching one question, checking posting rights, voting, reporting abuse, deleting
 * and editing. Each method returns Unit and hands its result to a callback lambda, so callers such
 * as the presenter act inside that callback rather than on a return value.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Answers
import com.melvovan.mobile.product.questionanswer.models.CanPost
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Question
import com.melvovan.mobile.product.questionanswer.models.Questions
import com.melvovan.mobile.product.questionanswer.models.ResponseStatus
import com.melvovan.mobile.product.review.BusinessViolation
import okhttp3.ResponseBody
import retrofit2.Response

interface QuestionAnswerInteractor {
    /**
     * nextPageToken is null for the first page, and for later pages the presenter passes the token
     * from the previous result; cid may be null to request no category filter.
     */
    fun getQuestionsList(pid: String?, nextPageToken: String?, cid: Int?, callback: (Questions) -> Unit)

    fun getAnswerList(pid: String?, qid: String?, nextPageToken: String?, callback: (Answers) -> Unit)

    fun getQuestion(pid: String?, qid: String?, callback: (Question) -> Unit)

    fun canAnswerQuestion(pid: String?, qid: String?, callback: (Int?, CanPost?) -> Unit)

    fun postAbuseProductReview(productReviewId: String?, callback: (ResponseBody?) -> Unit)

    fun postHelpfulAnswer(pid: String?, qid: String?, aid: String?, responseStatus: ResponseStatus?, callback: (Boolean, List<BusinessViolation>?) -> Unit)

    fun postAbuseQuestion(qid: String?, callback: (ResponseBody) -> Unit)

    fun postAbuseAnswer(pid: String?, qid: String?, aid: String?, callback: (ResponseBody) -> Unit)

    fun postAbuseEmail(email: String?, callback: (ResponseBody?) -> Unit)

    fun deleteAnswer(pid: String?, qid: String?, aid: String?, callback: (Response<ResponseBody>) -> Unit)

    fun deleteQuestion(pid: String?, qid: String?, callback: (Response<ResponseBody>) -> Unit)

    fun editAnswer(pid: String?, qid: String?, answer: EditSubmission?, callback: (Response<ResponseBody?>?) -> Unit)

    fun canAskQuestion(callback: (Int?, Boolean?) -> Unit)
}
