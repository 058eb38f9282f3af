/*
 * Once login finishes, passes the edited answer text with its qid and aid to
 * questionAnswerFragment.callback. It does so only when login succeeded and the fragment is still
 * added.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class EditAnswerLoginCallback(
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment,
    private val qid: String,
    private val aid: String,
    private val answer: String
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {
        try {
            if (fragment.isAdded && isLoginSuccess) {
                // The safe call skips the edit without error when callback is null. Unlike its
                // sibling callbacks, this one goes through callback instead of presenter and
                // passes no pid.
                questionAnswerFragment.callback?.editAnswer(
                    qid,
                    aid,
                    answer
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
        }
    }
}
