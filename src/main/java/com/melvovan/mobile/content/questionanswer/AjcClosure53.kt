/*
 * Runs the wrapped feedbackResponse$default body for AspectJ around advice with the Boolean and
 * List of feedbackResponse, plus two more values.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerPresenterImpl$AjcClosure53`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.`feedbackResponse$default_aroundBody52`(
        state[0] as QuestionAnswerPresenterImpl?, Conversions.booleanValue(state[1]), state[2] as List<*>?,
        Conversions.intValue(state[3]), state[4], state[5] as JoinPoint?)
    return null
  }
}
