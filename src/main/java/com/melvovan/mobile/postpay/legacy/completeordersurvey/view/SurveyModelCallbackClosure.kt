/*
 * Restores the callback, the possibly null model and the join point from the state array, in the
 * order invoke stored them, and calls invokeBody.
 */
package com.melvovan.mobile.postpay.legacy.completeordersurvey.view

import com.melvovan.mobile.service.model.product.survey.SurveyModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class SurveyModelCallbackClosure(state: Array<Any?>?)
  : AroundClosure(state) {
  override fun run(state: Array<Any?>?): Any? {
    SurveyModelCallback.invokeBody(this.state[0] as SurveyModelCallback, this.state[1] as SurveyModel?, this.state[2] as JoinPoint)
    return null
  }
}
