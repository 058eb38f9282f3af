/*
 * An AspectJ around-closure that lets advice proceed into the presenter's feedbackResponse body:
 * run reads state as presenter, a Boolean unboxed by Conversions, a List and a JoinPoint, then
 * returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerPresenterImpl$AjcClosure65`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    QuestionAnswerPresenterImpl.`access$feedbackResponse_aroundBody64`(
      state[0] as QuestionAnswerPresenterImpl, Conversions.booleanValue(state[1]),
      state[2] as List<*>,
      state[3] as JoinPoint
    )
    return null
  }
}
