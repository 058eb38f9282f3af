/*
 * Callback for an unhelpful-vote result that forwards the status flag and any violations to the
 * presenter given at construction.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.review.BusinessViolation

/**
 * [@suppress]
 * */
internal class UnhelpfulSelectedLambda(private val presenter: QuestionAnswerPresenterImpl) : ((Boolean, List<BusinessViolation>?) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(status: Boolean, businessViolations: List<BusinessViolation>?) {
        // HelpfulSelectedLambda makes this same call, so the arguments alone do not show which
        // vote was cast.
        this.presenter.feedbackResponse(status, businessViolations)
    }
}
