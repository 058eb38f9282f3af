/*
 * Builds submission objects from a user's answer text and passes them to the interactor, which
 * reports back through callbacks that update the view. New answers go through submitAnswer with a
 * success callback and a business-violation callback. Edits go through editAnswer, which carries
 * the answer id and passes only a success callback.
 */
package com.melvovan.mobile.content.questionanswer.answer

import com.melvovan.mobile.product.questionanswer.models.EditSubmission
import com.melvovan.mobile.product.questionanswer.models.Submission
import com.melvovan.mobile.product.review.BusinessViolation

class AnswerPresenterImpl(private val answerView: AnswerView,
                          val interactor: AnswerInteractor): AnswerPresenter {


    private fun submitResponse(){
        answerView.showSuccessMessage()

    }

    private fun showViolations(businessViolation: List<BusinessViolation>){
          answerView.showAnswerViolationMessage(businessViolation)
    }

    override fun submitAnswer(pid: String, qid: String, answer: String, languageCode: String) {
        val answerSubmit = Submission()
        answerSubmit.content=answer
        answerSubmit.languageCode = languageCode
        // The second lambda receives the interactor's list of business violations and hands it
        // unchanged to the view.
        interactor.submitAnswer(pid,qid,answerSubmit,{submitResponse()}, { businessViolationList: List<BusinessViolation> -> showViolations(businessViolationList) })
    }

    override fun editAnswer(pid: String, qid: String, aid: String, answer: String, languageCode: String) {
        val answerEdit = EditSubmission()
        answerEdit.content=answer
        answerEdit.languageCode = languageCode
        answerEdit.id = aid
        // No violation callback is passed here, so the view only ever gets the edit-success
        // message for edits.
        interactor.editAnswer(pid,qid,answerEdit,{editResponse()})
    }

    private fun editResponse(){
        answerView.showEditSuccessMessage()
    }
}
