/*
 * Turns the raw answer text and language code into request models, hands them to the interactor,
 * and routes the results back to the view. A submission ends in either a success message with an
 * analytics event or a violation message. An edit only shows an edit-success message. If the
 * interactor invokes no lambda, the view is not updated.
 */
package com.melvovan.mobile.product.questionanswer.answer

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.BusinessViolation

class AnswerPresenterImpl(
        private val answerView: AnswerView,
        val interactor: AnswerInteractor
) : AnswerPresenter {

    //<editor-fold desc="Submit answer">
    override fun submitAnswer(pid: String, qid: String, answer: String, languageCode: String) {
        val body = Submission().apply {
            content = answer
            this.languageCode = languageCode
        }

        // The first lambda handles a clean success. The second receives the violation list when
        // the server rejects content.
        interactor.submitAnswer(pid, qid, body, { submitResponse() }, { showViolations(it) })
    }


    private fun submitResponse() {
        // The event is logged only for submissions without violations, and it is logged before the
        // view updates.
        AnalyticsUtil.getInstance().logOptimizelyEvent(AnalyticsEvent.Builder()
                .asName("pdp_qna_question_submitted").build())

        answerView.showSuccessMessage()
    }

    private fun showViolations(violations: List<BusinessViolation>){
        answerView.showAnswerViolationMessage(violations)
    }
    //</editor-fold>

    //<editor-fold desc="Edit answer">
    override fun editAnswer(pid: String, qid: String, aid: String, answer: String, languageCode: String) {
        val body = EditSubmission().apply {
            content = answer
            this.languageCode = languageCode
            // The answer id travels inside the edit body, while pid and qid are passed to the
            // interactor separately.
            id = aid
        }

        interactor.editAnswer(pid, qid, body) { editResponse() }
    }

    private fun editResponse() = answerView.showEditSuccessMessage()
    //</editor-fold>
}
