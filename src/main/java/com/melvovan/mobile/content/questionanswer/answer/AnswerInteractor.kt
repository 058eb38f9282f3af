/*
 * Declares the two operations for sending a new answer or an edit to an existing one, each
 * addressed by pid and qid.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.BusinessViolation

/**
 * Interface for submitting and editing answers
 */
interface AnswerInteractor {
    /**
     * Success and violations come back through separate callbacks.
     */
    fun submitAnswer(pid: String, qid: String, answer: Submission,
                     onSuccess: () -> Unit, onViolation: (List<BusinessViolation>) -> Unit)

    /**
     * Takes a single callback and has no violation path.
     */
    fun editAnswer(pid: String, qid: String, answer: EditSubmission, callback: () -> Unit)
}
