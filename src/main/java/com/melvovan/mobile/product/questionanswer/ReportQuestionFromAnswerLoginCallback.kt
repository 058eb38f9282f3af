/*
 * After login, reports abuse on the stored question through the owner's presenter, making the same
 * call as ReportQuestionLoginCallback.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class ReportQuestionFromAnswerLoginCallback(
    private val fragment: BaseFragment,
    private val owner: IndividualQuestionFragment,
    private val qid: String
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        // A failed login or a detached fragment sends no report.
        if (fragment.isAdded && isSuccessful) {
            owner.presenter.reportQuestionAbuse(qid)
        }
    }

}
