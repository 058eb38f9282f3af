/*
 * Handles the result of a survey submission for CompleteOrderSurveyFragment. invoke boxes the
 * Boolean with Conversions so it fits the state array and hands a SubmitResultCallbackClosure to
 * CrashHandleAspect. Proceeding reaches invokeBody. On success it shows a toast and schedules
 * SubmitRunnable to close the screen; on failure it only shows a toast.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import android.os.Handler
import android.os.Looper
import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.Utils
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

internal class SubmitResultCallback(val fragment: CompleteOrderSurveyFragment) : Function1<Boolean, Unit> {

  // Runs the callback through CrashHandleAspect
  override fun invoke(success: Boolean) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, Conversions.booleanObject(success))
    val os = arrayOf<Any?>(this, Conversions.booleanObject(success), point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(SubmitResultCallbackClosure(os).linkClosureAndJoinPoint(69648))
  }
  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    fun invokeBody(callback: SubmitResultCallback, success: Boolean, point: JoinPoint) {
      val fragment = callback.fragment
      // A fragment that is not added may have no context, and fragment.resources throws without
      // one. In that case the result is dropped with no toast.
      if (!fragment.isAdded) {
        return
      }

      if (success) {
        val handler = Handler(Looper.getMainLooper())

        Utils.showToastMessage(fragment.context, fragment.resources.getString(R.string.ids_txt_survey_submitted))
        // SubmitRunnable runs on the main thread 1000 ms after the success toast is requested.
        handler.postDelayed(SubmitRunnable(callback), 1000)
      } else {
        // On failure nothing is scheduled, so the survey screen stays open.
        Utils.showToastMessage(fragment.context, fragment.resources.getString(R.string.ids_txt_survey_submitted_fail))
      }
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("CompleteOrderSurveyFragment.kt", SubmitResultCallback::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$submitSurveyCallback\$1", "boolean", "success", "", "void"), 60)
    }


    init {
      `ajc$preClinit`()
    }
  }
}
