/*
 * After a login attempt, deletes question qid through the presenter of questionAnswerFragment, but
 * only when login succeeded and the fragment is still added. Exceptions go to
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class DeleteQuestionLoginCallback (
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment,
    private val qid: String
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {
        try {

            // Both conditions must hold: a failed login or a detached fragment leaves the question
            // untouched, and nothing is retried.
            if (fragment.isAdded && isLoginSuccess) {

                questionAnswerFragment.presenter.deleteQuestion(
                    questionAnswerFragment.pid,
                    qid
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
        }
    }
}
