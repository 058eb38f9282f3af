/*
 * After login, reports question qid as abusive through the fragment's presenter, if login
 * succeeded and the fragment is still added.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class ReportQuestionAbuseLoginCallback(
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment,
    private val qid: String
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {

        try {

            if (fragment.isAdded && isLoginSuccess) {

                // Only qid is sent; unlike the answer callbacks, no pid is passed.
                questionAnswerFragment.presenter.reportQuestionAbuse(qid)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
        }
    }
}
