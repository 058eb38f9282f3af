/*
 * Reports abuse on the question shown in IndividualQuestionFragment. It is invoked as a suspend
 * operator extension, so it needs a CoroutineScope receiver, such as a launch block. If the user
 * is signed out, it first logs a login-landing analytics event, then asks the presenter to report
 * the fragment's qid.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope

class ReportQuestionAbuseAction(
    private val fragment: IndividualQuestionFragment
) {
    suspend operator fun CoroutineScope.invoke(view: View) {
        // Signed-out users get redirected to login, so record the login page being shown
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(
                        AnalyticsBundleFactory.getRedirectToLoginPage(
                            "report_question_abuse"
                        )
                    )
                    .build()
            )
        }
        // This call runs for signed-in and signed-out users alike, because the analytics branch
        // above only logs and does not return.
        fragment.presenter.reportQuestionAbuse(fragment.qid)
    }
}
