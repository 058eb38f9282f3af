/*
 * Callback that forwards the raw response body from a question abuse report to the presenter given
 * at construction.
 */
package com.melvovan.mobile.content.questionanswer

import okhttp3.ResponseBody

/**
 * [@suppress]
 * */
internal class ReportQuestionAbuseLambda(private val presenter: QuestionAnswerPresenterImpl) : ((ResponseBody) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(status: ResponseBody) {
        // ReportAnswerAbuseLambda makes this same call, so nothing in the arguments marks this as
        // a question report.
        this.presenter.feedbackResponse(status)
    }
}
