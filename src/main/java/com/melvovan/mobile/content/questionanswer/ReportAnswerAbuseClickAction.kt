/*
 * Handles a tap for one answer by passing its question id qid and answer id aid to the view
 * holder's callback through reportAnswerAbuse. The login state decides only whether an analytics
 * event is logged first; the callback call is the same in both branches.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import kotlinx.coroutines.CoroutineScope

/**
 * Click action class for report answer abuse button.
 */
internal class ReportAnswerAbuseClickAction(private val holder: QAViewHolder, private val qid: String, private val aid: String) {
    suspend fun invoke(scope: CoroutineScope, view: View) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            holder.callback.reportAnswerAbuse(qid, aid)
        } else {
            // When no account is logged in, a login-landing event tagged "report_answer_abuse" is
            // logged before the callback runs, so the event is recorded even if the callback
            // throws.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("report_answer_abuse"))
                    .build()
            )
            holder.callback.reportAnswerAbuse(qid, aid)
        }
    }
}
