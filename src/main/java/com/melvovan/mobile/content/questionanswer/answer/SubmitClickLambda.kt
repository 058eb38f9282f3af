package com.melvovan.mobile.content.questionanswer.answer

import android.view.View
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlinx.coroutines.CoroutineScope

/** Submit button click: logs the login landing event for guests, then submits the answer. */
internal class SubmitClickLambda(val owner: AnswerFragment) {

    /**
     * The clicked view is never read. The login check decides only whether an analytics event is
     * logged.
     */
    val handler: suspend CoroutineScope.(View?) -> Unit = {
        if (!MelvoVanAccountManager.isLoggedIn()) {
            AnalyticsUtil.getInstance().logEvent(
                AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_LOGIN_LANDING_SHOW)
                    .withBundle(AnalyticsBundleFactory.getRedirectToLoginPage("write_review"))
                    .build()
            )
        }
        owner.submit()
    }
}
