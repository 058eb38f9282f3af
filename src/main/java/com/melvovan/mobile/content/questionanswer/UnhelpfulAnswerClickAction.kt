/*
 * Forwards a tap for one answer to the view holder's callback through unhelpfulSelected, passing
 * the question id qid and answer id aid. The login state only adds an analytics step; the callback
 * is called the same way either way.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View

import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import kotlinx.coroutines.CoroutineScope

/**
 * Click action class for dislike answer button.
 */
internal class UnhelpfulAnswerClickAction(
    private val holder: QAViewHolder,
    private val qid: String, private val aid: String
) {

    suspend fun invoke(
        scope: CoroutineScope, view: View
    ) {
        if (MelvoVanAccountManager.isLoggedIn()) {
            holder.callback.unhelpfulSelected(qid, aid)
        } else {
            // When no account is logged in, a login-landing event tagged "dislike_answer" is
            // logged before the callback, so the event is recorded even if the callback throws.
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("dislike_answer"))
                    .build()
            )
            holder.callback.unhelpfulSelected(qid, aid)
        }
    }
}
