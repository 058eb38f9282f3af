/*
 * Handles a report-abuse tap as a suspending function of a coroutine scope and the tapped view,
 * and uses neither argument. For a logged-out user it first logs a login-landing analytics event
 * tagged with the report source. It then hands the question id to the holder's callback in every
 * case.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope

internal class ReportAbuseClickHandler(
        private val holder: QAViewHolder,
        private val qid: String
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Logged-out users are sent to the login page, so record that the landing page is shown
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                    AnalyticsEvent.Builder()
                            .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                            .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_question_abuse"))
                            .build()
            )
        }
        // Runs for both logged-in and logged-out users, after any analytics logging.
        holder.callback.reportQuestionAbuse(qid)
    }

}
