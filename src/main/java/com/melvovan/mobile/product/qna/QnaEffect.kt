/*
 * Sealed set of one-off screen actions for the Q&A feature. Singleton objects mark events with no
 * data, such as success notices, scrolling or refetching. Data classes carry what the handler
 * needs, such as a question, violations, a link or a search keyword. Because the type is sealed, a
 * Kotlin when over it can cover every case without an else branch.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.mobile.content.mylist.view.ToastVariation
import com.melvovan.mobile.content.mylist.view.ToastWarning
import com.melvovan.mobile.product.network.response.QuestionsPagedResponse
import com.melvovan.mobile.product.review.BusinessViolation

sealed interface QnaEffect {
    object ShowAnswerList : QnaEffect

    data class ShowPostAnswerPage(val question: QuestionsPagedResponse.Question) : QnaEffect

    data class ShowAnswerViolationMessage(val violations: List<BusinessViolation>) : QnaEffect

    object ShowPostAnswerSuccess : QnaEffect

    object ShowPostQuestionPage : QnaEffect

    object ShowPostQuestionSuccess : QnaEffect

    object ShowAbuseReportPage : QnaEffect

    object ShowAbuseReportSuccess : QnaEffect

    object ShowAbuseReportReviewed : QnaEffect

    object ShowVoteSuccess : QnaEffect

    object ShowServerError : QnaEffect

    /**
     * When a caller passes only the message, the toast type falls back to ToastWarning.
     */
    data class ShowToast(
        val error: String,
        val type: ToastVariation = ToastWarning
    ) : QnaEffect

    data class ShareLink(val link: String) : QnaEffect

    object ClearSmartQnaSearchBox : QnaEffect

    object RemoveVote : QnaEffect

    data class InitiatedAiSearch(val keyword: String) : QnaEffect

    object ScrollToTop : QnaEffect

    object RefetchSearchRecommendQna : QnaEffect
}
