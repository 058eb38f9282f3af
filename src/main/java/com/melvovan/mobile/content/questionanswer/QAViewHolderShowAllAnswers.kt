/*
 * Handles a request to show every answer to a question. It asks the holder's callback to open them
 * by question id, then logs a product user-content analytics event.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.questionanswer.models.Question
import kotlinx.coroutines.CoroutineScope

@Suppress("NOTHING_TO_INLINE", "UNUSED_PARAMETER")
internal suspend inline fun CoroutineScope.showAllAnswers(
        holder: QAViewHolder,
        question: Question,
        view: View) {
    // The callback runs before the event is built, so a failure while logging happens after the
    // request has already been passed on.
    holder.callback.showAllAnswers(question.id)
    // Both labels are constant, so the logged parameters never depend on which question was
    // chosen.
    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
            .asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
            .withBundle(AnalyticsBundleFactory.getProductUGCEventParams(
                    "q_a",
                    "view_all_question"
            ))
            .build())
}
