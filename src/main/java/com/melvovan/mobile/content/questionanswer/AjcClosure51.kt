/*
 * Runs the wrapped feedbackResponse body that takes a Boolean and a List, for AspectJ around
 * advice.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerPresenterImpl$AjcClosure51`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.feedbackResponse_aroundBody50(state[0] as QuestionAnswerPresenterImpl?,
        Conversions.booleanValue(state[1]), state[2] as List<*>?, state[3] as JoinPoint?)
    return null
  }
}
