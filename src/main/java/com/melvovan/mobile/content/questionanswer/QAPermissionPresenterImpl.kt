/*
 * Asks the interactor whether the user may ask or answer a question. Each asynchronous callback
 * then becomes at most one call on the QAPermissionResponse view.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.CanPost

open class QAPermissionPresenterImpl(private val qaPermissionResponse: QAPermissionResponse, val questionAnswerInteractor: QuestionAnswerInteractor) : QAPermissionPresenter {

    override fun getCanAskQuestion() {
        questionAnswerInteractor.canAskQuestion(callback = { type, response -> canAskOrAnswerQuestion(type, response) })
    }

    override fun getCanAnswerQuestion(pid: String, qid: String) {
        questionAnswerInteractor.canAnswerQuestion(pid, qid, callback = { _, response -> canAnswerQuestion(response) })
    }

    /**
     * A type that matches neither ASK nor ANSWER, null included, gets no response call at all.
     */
    private fun canAskOrAnswerQuestion(type: Int?, response: Boolean) {
        if (type == QAPermissionPresenter.ASK) {
            if (response) qaPermissionResponse.askPermissionGranted()
            else qaPermissionResponse.showAskErrorDialog()
        } else if (type == QAPermissionPresenter.ANSWER) {
            if (response) qaPermissionResponse.answerPermissionGranted()
            else qaPermissionResponse.showAnswerErrorDialog()
        }
    }

    private fun canAnswerQuestion(response: CanPost?) {
        // result false wins over isPosted. A null response, or one whose result is not false and
        // isPosted is not true, falls through to granting permission.
        if (response?.result == false) {
            qaPermissionResponse.showAnswerWaningDialog()
        } else if (response?.isPosted == true) {
            qaPermissionResponse.showAnswerErrorDialog()
        } else {
            qaPermissionResponse.answerPermissionGranted()
        }
    }
}
