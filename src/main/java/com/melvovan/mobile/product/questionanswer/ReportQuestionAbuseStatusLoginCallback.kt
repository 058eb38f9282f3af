/*
 * Behaves like ReportAnswerAbuseStatusLoginCallback. After a successful login with the fragment
 * still added, it requests the abuse report status for the fragment's abuseId.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class ReportQuestionAbuseStatusLoginCallback(
    private val fragment: BaseFragment,
    private val questionAnswerFragment: QuestionAnswerFragment
) : LoginCallback {

    override fun onLoginCallback(isLoginSuccess: Boolean) {

        try {

            if (fragment.isAdded && isLoginSuccess) {

                // abuseId is read at callback time, so whatever value the fragment holds then is
                // used.
                questionAnswerFragment.reviewDetailViewModel.getAbuseReportStatus(
                        questionAnswerFragment.abuseId
                )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onLoginCallback", e, "Product")
        }
    }
}
