/*
 * Receives a loaded survey model and passes its survey to CompleteOrderSurveyFragment. invoke
 * packs the callback, the model and a join point into a SurveyModelCallbackClosure for
 * CrashHandleAspect, and proceeding reaches invokeBody.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.service.model.product.survey.SurveyModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SurveyModelCallback(private val fragment: CompleteOrderSurveyFragment) : Function1<SurveyModel?, Unit> {

  // Runs the callback through CrashHandleAspect
  override fun invoke(surveyModel: SurveyModel?) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, surveyModel)
    val os = arrayOf<Any?>(this, surveyModel, point)
    CrashHandleAspect.aspectOf().interceptTryAndCatch(SurveyModelCallbackClosure(os).linkClosureAndJoinPoint(69648))
  }
  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    fun invokeBody(callback: SurveyModelCallback, surveyModel: SurveyModel?, point: JoinPoint) {
      // A null model, or a model whose survey is null, leaves the fragment untouched.
      surveyModel?.let { model ->
        model.survey?.let {
          // The survey id is stored before fillOutView runs, so anything fillOutView triggers
          // already sees the new id.
          callback.fragment.surveyId = it.surveyId
          callback.fragment.fillOutView(it)
        }
      }
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("CompleteOrderSurveyFragment.kt", SurveyModelCallback::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.legacy.completeordersurvey.view.CompleteOrderSurveyFragment\$onViewCreated\$2", "com.melvovan.mobile.postpay.legacy.myaccount.survey.react.survey.SurveyModel", "surveyModel", "", "void"), 98)
    }


    init {
      `ajc$preClinit`()
    }
  }
}
