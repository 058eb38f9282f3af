package com.melvovan.mobile.product.qna

import android.app.Activity
import android.content.Context
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.model.ReportReason

/**
 * Closed set of actions the Q&A screen can receive; because the interface is sealed, a `when` over
 * it with no else branch must handle every case, so adding a subtype forces each such handler to
 * be updated.
 */
sealed interface QnaIntent {

    /**
     * region User Interaction Intent
     */

    // for Init
    data class Init(
        val product: ProductBriefInfo,
        val searchOptions: SearchOptions? = null,
        val qid: String? = null,
        val aid: String? = null,
    ) : QnaIntent

    // for Load More
    data class LoadMore(val nextPage: Int) : QnaIntent

    // for filter
    data class UpdateFilter(val categoryId: Int?, val sortId: Int?) : QnaIntent

    // for search
    data class UpdateSearchKeyWord(val kw: String) : QnaIntent

    // for search question
    data class OpenQuestion(val question: String) : QnaIntent

    // for expandable
    data class UpdateExpandableStatus(
        val key: String,
        val expanded: Boolean = false,
    ) : QnaIntent

    // for feedback
    data class FeedBack(
        val answerId: String,
        val positive: Boolean = true,
        val act: Activity? = null,
    ) : QnaIntent

    // for sharing question and answers
    data class ShareQuestion(
        val qid: String,
    ) : QnaIntent

    /**
     * Takes only an answer id, unlike AnswerQuestion which carries the whole question, so whatever
     * builds the share content must resolve the answer from this id alone.
     */
    data class ShareAnswer(
        val aid: String,
    ) : QnaIntent

    // for ask a question
    data class AskQuestion(val act: Activity? = null) : QnaIntent

    // for answer a question
    data class AnswerQuestion(
        val act: Activity? = null,
        val question: QuestionsPagedResponse.Question,
    ) : QnaIntent

    // for post a question
    data class PostQuestion(
        val pid: String,
        val question: Submission,
    ) : QnaIntent

    // for post an answer
    data class PostAnswer(
        val pid: String,
        val qid: String,
        val answer: Submission,
    ) : QnaIntent

    // for view profile

    data class OpenProfile(val context: Context, val profile: String) : QnaIntent

    // for report abuse
    data class StartReportAbuse(val id: String, val type: String) : QnaIntent

    /**
     * All three fields are nullable, so the handler must cope with a missing id, type or reason,
     * for example when no reason has been picked yet.
     */
    data class ReportAbuse(
        val abuseId: String?,
        val abuseType: String?,
        val reportReason: ReportReason?,
    ) : QnaIntent

    // for qna location
    data class UpdateQnaLocation(val pdpQna: Boolean = true) : QnaIntent

    // for sharing
    object ShareLandingPage : QnaIntent

    /**
     * endregion
     */
}
