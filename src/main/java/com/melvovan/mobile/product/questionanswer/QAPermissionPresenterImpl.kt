/*
 * Turns the interactor's permission callbacks into calls on a QAPermissionResponse.
 * getCanAskQuestion receives a type and a boolean, and canAskOrAnswerQuestion routes them to
 * either the ask outcomes or the answer outcomes. getCanAnswerQuestion receives a CanPost, and
 * canAnswerQuestion chooses warning, error or grant. Exceptions are reported through
 * handleException under "Product".
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.mobile.product.questionanswer.models.CanPost

open class QAPermissionPresenterImpl(private val qaPermissionResponse : QAPermissionResponse,
                                val questionAnswerInteractor: QuestionAnswerInteractor): QAPermissionPresenter {
    override fun getCanAskQuestion() {
        try {
            // A null type becomes -1, which matches no branch, so nothing is shown. A null or
            // false response counts as denied.
            questionAnswerInteractor.canAskQuestion{ type, response ->
                canAskOrAnswerQuestion(type ?: -1, response == true) } }
        catch (e: Exception){ handleException("getCanAskQuestion", e, "Product") }
    }

    override fun getCanAnswerQuestion(pid: String, qid: String) {
        try {
            questionAnswerInteractor.canAnswerQuestion(pid, qid){ type, response -> canAnswerQuestion(response) } }
        catch (e: Exception){ handleException("getCanAnswerQuestion", e, "Product") }
    }

    /**
     * Type 0 is the ask flow and type 1 the answer flow; other values are ignored. For example,
     * type 1 with false calls showAnswerErrorDialog.
     */
    private fun canAskOrAnswerQuestion(type: Int, response: Boolean){
        try {
            when(type){
                0 -> if(response){qaPermissionResponse.askPermissionGranted()} else {qaPermissionResponse.showAskErrorDialog()}
                1 -> if(response){qaPermissionResponse.answerPermissionGranted()} else {qaPermissionResponse.showAnswerErrorDialog()}
            }
        } catch (ex : Exception) { handleException("canAskOrAnswerQuestion", ex, "Product") }
    }

    /**
     * The order of checks matters: a result of false wins even if isPosted is true. A null CanPost
     * falls through to granting permission.
     */
    private fun canAnswerQuestion(response: CanPost?){
        try {
            when {
                response?.result == false -> qaPermissionResponse.showAnswerWaningDialog()
                response?.isPosted == true -> qaPermissionResponse.showAnswerErrorDialog()
                else -> qaPermissionResponse.answerPermissionGranted()
            }
        } catch (ex : Exception) { handleException("canAnswerQuestion", ex, "Product") }
    }

}
