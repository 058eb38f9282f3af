/*
 * Handles a submit-answer tap for the individual question screen. It looks up a violation message
 * for the answer action in the fragment's business violations model. If there is one, it shows
 * that message as an error toast; if not, it hands off to questionAnswerAction. It logs an
 * analytics event in both cases.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.getViolationMessageByCode

// Shows the answer violation message if there is one, otherwise starts the answer flow.
internal fun IndividualQuestionFragment.submitAnswer(v: View) {
    val violationsModel = violationsModel
    val violationMessage = violationsModel?.getViolationMessageByCode(
        BusinessViolationActions.BusinessViolationAnswer.code
    )

    // Answering goes ahead both when no model has been loaded and when the model has no message
    // for the answer code.
    if (violationsModel == null || violationMessage == null) {
        questionAnswerAction()
    } else {
        ToastMessageView(baseActivity).run {
            setMessage(violationMessage)
            toastVariation = ToastError
            show(baseActivity, NonBusinessUtils.dpToPx(83))
        }
    }

    // This runs after either branch, so the event is logged whether the toast blocked answering or
    // the answer flow started.
    AnalyticsUtil.getInstance().logEvent(
        AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
            .withBundle(
                AnalyticsBundleFactory.getProductUGCEventParams(
                    "q_a",
                    "submit_answser"
                )
            ).build()
    )
}
