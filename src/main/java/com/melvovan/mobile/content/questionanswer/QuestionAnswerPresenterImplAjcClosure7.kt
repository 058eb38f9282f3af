/*
 * An around-closure for the presenter's setCid body: run unboxes slot 1 to an Int with
 * Conversions, passes the presenter and JoinPoint alongside it, and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerPresenterImpl$AjcClosure7`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    QuestionAnswerPresenterImpl.setCid_aroundBody6(
      state[0] as QuestionAnswerPresenterImpl, Conversions.intValue(state[1]),
      state[2] as JoinPoint
    )
    return null
  }
}
