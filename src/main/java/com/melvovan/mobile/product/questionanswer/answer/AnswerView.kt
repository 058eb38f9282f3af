/*
 * Callbacks the presenter uses to show the result of submitting or editing an answer.
 */
package com.melvovan.mobile.product.questionanswer.answer

import com.melvovan.mobile.product.review.BusinessViolation

interface AnswerView {
    fun showAnswerViolationMessage(violations: List<BusinessViolation>)
    fun showSuccessMessage()
    fun showEditSuccessMessage()
}
