/*
 * Runnable action that asks the view model whether a question may be posted, reporting any
 * exception.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class PostQuestionCheck(private val model: AllQnaViewModel) : () -> Unit {
    override fun invoke() {
        try {
            model.checkCanPostQuestion()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
