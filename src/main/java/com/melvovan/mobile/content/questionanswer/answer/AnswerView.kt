/*
 * Declares screen feedback for a posted answer, an edited answer, or business-rule violations.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.melvovan.mobile.product.review.BusinessViolation

interface AnswerView {
    fun showSuccessMessage()
    fun showEditSuccessMessage()
    fun showAnswerViolationMessage(violations: List<BusinessViolation>)
}
