/*
 * Repeats the abuse-status lookup after login succeeds, so the owner's review view model fetches
 * the report status for the owner's current abuse id.
 */
package com.melvovan.mobile.product.questionanswer

import com.melvovan.mobile.base.ui.fragment.legacy.BaseFragment
import com.melvovan.mobile.service.LoginCallback

class AnswerAbuseStatusLoginCallback(
    private val fragment: BaseFragment,
    private val owner: IndividualQuestionFragment
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (fragment.isAdded && isSuccessful) {
            // abuseId is read from the owner when this runs, not when the callback was built.
            owner.reviewDetailViewModel.getAbuseReportStatus(owner.abuseId)
        }
    }

}
