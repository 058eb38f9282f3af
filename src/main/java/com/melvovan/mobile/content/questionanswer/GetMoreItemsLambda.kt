/*
 * Callback that passes each received Questions batch straight to the presenter given at
 * construction.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Questions

/**
 * [@suppress]
 * */
internal class GetMoreItemsLambda(private val presenter: QuestionAnswerPresenterImpl) : ((Questions) -> Unit) {
    /**
     * [@suppress]
     * */
    override fun invoke(questions: Questions) {
        // The Questions argument type selects the Questions overload, not the Answers one used by
        // GetMoreAnswersLambda.
        this.presenter.populateWithMoreResult(questions)
    }
}
