/*
 * Finishes an answer abuse report that waited for login. When login succeeds and the fragment is
 * still added, it calls presenter.reportAnswerAbuse with the fragment's pid, qid and aid.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class ReportAnswerAbuseLoginCallback(
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment,
    private val qid: String,
    private val aid: String
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {

        try {

            // A failed login or a detached fragment drops the report silently.
            if (fragment.isAdded && isLoginSuccess) {

                questionAnswerFragment.presenter.reportAnswerAbuse(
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
