/*
 * After a successful login, checks the answer-violation permission for the current product, with
 * AnswerQuestionCheck as the follow-up, then logs the landing-page event; a failed login does
 * nothing.
 */
package com.melvovan.mobile.product.qna

import android.app.Activity
import com.melvovan.mobile.product.violations.model.BusinessViolationActions
import com.melvovan.mobile.service.LoginCallback
import com.melvovan.mobile.service.LoginService
import org.koin.core.context.GlobalContext

internal class AnswerQuestionLoginCallback(
    private val currentActivity: Activity,
    private val model: AllQnaViewModel,
    private val intent: QnaIntent,
) : LoginCallback {
    override fun onLoginCallback(isSuccessful: Boolean) {
        if (isSuccessful) {

            // The check is skipped when product info or pid is missing or pid isn't numeric, e.g.
            // "12a" gives null.
            model.uiState.value.productBriefInfo?.pid?.toIntOrNull()?.let { pid ->
                model.checkPermission(
                    pid, BusinessViolationActions.BusinessViolationAnswer,
                    AnswerQuestionCheck(model, intent)
                )
            }

            // Runs on every successful login, even when the check was skipped.
            GlobalContext.get().get<LoginService>().logAuthLandingPageDistributionEvent(currentActivity)
        }
    }
}
