/*
 * Callback that hands a single fetched Question to the presenter given at construction.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Question

/**
 * [@suppress]
 * */
internal class GetQuestionLambda(private val presenter: QuestionAnswerPresenterImpl) : ((Question) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(question: Question) {
        // The Question is passed on as received, with no transformation here.
        this.presenter.populateQuestionData(question)
    }
}
