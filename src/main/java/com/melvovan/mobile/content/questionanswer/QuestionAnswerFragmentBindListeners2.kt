/*
 * Runs when the user asks a question. It looks up the fragment's violation message for the answer
 * action and shows it as an error toast, or runs questionAnswerAction when there is none. In
 * either case it then logs a product UGC analytics event.
 */
package com.melvovan.mobile.content.questionanswer

import android.app.Activity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.violations.model.BusinessViolationActions
import com.melvovan.mobile.content.violations.model.getViolationMessageByCode

internal class QuestionAnswerFragmentBindListeners2(private val fragment: QuestionAnswerFragment) : () -> Unit {

    override fun invoke(): Unit {
      // The safe call also yields null when violationsModel is null, so a missing model lets the
      // action go ahead.
      val message: String? = fragment.violationsModel?.getViolationMessageByCode(BusinessViolationActions.BusinessViolationAnswer.code,
            ); if (message != null) {
        ToastMessageView(fragment.baseActivity).apply {

      this.message = message

      toastVariation = ToastError

      }.show(fragment.baseActivity as Activity, Utils.dpToPx(83))
      } else { fragment.questionAnswerAction(); }


                AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
              .asType(AnalyticsEvent.EventType.E_UGC_PRODUCT)
              .withBundle(AnalyticsBundleFactory.getProductUGCEventParams("q_a", "ask_question")).build())
    }

}
