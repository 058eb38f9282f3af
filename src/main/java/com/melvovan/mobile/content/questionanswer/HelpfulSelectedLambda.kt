/*
 * Callback for a helpful-vote result that forwards the status flag and any violations to the
 * presenter given at construction.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.review.BusinessViolation

/**
 * [@suppress]
 * */
internal class HelpfulSelectedLambda(private val presenter: QuestionAnswerPresenterImpl) : ((Boolean, List<BusinessViolation>?) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(status: Boolean, businessViolations: List<BusinessViolation>?) {
        // The violation list may be null and is passed on unchanged; UnhelpfulSelectedLambda makes
        // this same call.
        this.presenter.feedbackResponse(status, businessViolations)
    }
}
