/*
 * Completes a helpful vote that needed login. When login succeeds and the fragment is still added,
 * it calls presenter.helpfulSelected with the fragment's pid plus qid and aid.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class HelpfulSelectedLoginCallback(
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment,
    private val qid: String,
    private val aid: String
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {
        try {

            // If login fails or the fragment is gone, the vote is dropped rather than queued; any
            // exception is reported under the "Product" tag.
            if (fragment.isAdded && isLoginSuccess) {
                questionAnswerFragment.presenter.helpfulSelected(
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
