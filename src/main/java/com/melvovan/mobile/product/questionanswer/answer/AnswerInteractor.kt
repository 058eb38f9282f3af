/*
 * Callback contract for posting an answer to a question: new answers report success or
 * business-rule violations, while edits report only completion.
 */
package com.melvovan.mobile.product.questionanswer.answer

import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.BusinessViolation

interface AnswerInteractor {

    fun submitAnswer(pid: String, qid: String, answer: Submission, onSuccess: () -> Unit, onViolation: (List<BusinessViolation>) -> Unit)
    fun editAnswer(pid: String, qid: String, answer: EditSubmission, callback: () -> Unit)
}
