/*
 * Callback that forwards the raw response body from an answer abuse report to the presenter given
 * at construction.
 */
package com.melvovan.mobile.content.questionanswer

import okhttp3.ResponseBody

/**
 * [@suppress]
 * */
internal class ReportAnswerAbuseLambda(private val presenter: QuestionAnswerPresenterImpl) : ((ResponseBody) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(status: ResponseBody) {
        // This uses the single-argument feedbackResponse overload, unlike the two-argument one
        // used by the vote callbacks.
        this.presenter.feedbackResponse(status)
    }
}
