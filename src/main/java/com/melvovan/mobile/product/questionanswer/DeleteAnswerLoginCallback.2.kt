/*
 * Finishes an answer deletion that had to wait for login. Once login ends, it asks the presenter
 * of questionAnswerFragment to delete answer aid under question qid for that fragment's pid. It
 * does this only when login succeeded and the fragment is still added.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class DeleteAnswerLoginCallback(
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment,
    private val qid: String,
    private val aid: String
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {

        try {

            if (fragment.isAdded && isLoginSuccess) {

                // pid is read when the callback fires, not when the callback was built, so it
                // reflects the fragment's current state.
                questionAnswerFragment.presenter.deleteAnswer(
                        questionAnswerFragment.pid,
                        qid,
                        aid
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
        }
    }
}
