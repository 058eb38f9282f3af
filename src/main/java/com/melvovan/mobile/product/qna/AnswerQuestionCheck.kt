/*
 * Runnable action that asks the view model whether the user may answer the question in an
 * AnswerQuestion intent, reporting any failure.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class AnswerQuestionCheck(
    private val model: AllQnaViewModel,
    private val intent: QnaIntent,
) : () -> Unit {
    override fun invoke() {
        try {
            // A non-AnswerQuestion intent makes this cast throw; the catch reports it.
            model.checkCanAnswerQuestion((intent as QnaIntent.AnswerQuestion).question)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
