/*
 * Callback that passes each received Answers batch straight to the presenter given at
 * construction.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Answers

/**
 * [@suppress]
 * */
internal class GetMoreAnswersLambda(private val presenter: QuestionAnswerPresenterImpl) : ((Answers) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(answers: Answers) {
        // The Answers argument type selects the Answers overload of populateWithMoreResult.
        this.presenter.populateWithMoreResult(answers)
    }
}
