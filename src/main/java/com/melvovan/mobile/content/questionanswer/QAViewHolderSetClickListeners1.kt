/*
 * Suspend click handler that marks an answer as helpful by passing the captured question and
 * answer ids to the holder's callback. When no user is logged in, it first logs a login-landing
 * analytics event tagged "like_answer".
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope

internal class QAViewHolderSetClickListeners1(
    private val holder: QAViewHolder,
    private val qid: String,
    private val aid: String
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        // This branch only logs the event and does not navigate anywhere, so helpfulSelected below
        // runs whether or not the user is logged in.
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW).withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("like_answer")).build())
        }
        holder.callback.helpfulSelected(qid, aid)
    }
}
