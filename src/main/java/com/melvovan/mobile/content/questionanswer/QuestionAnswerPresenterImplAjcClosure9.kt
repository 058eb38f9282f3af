/*
 * An around-closure for the presenter's getItems body: run casts state to presenter, String and
 * JoinPoint, calls the body and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure9`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    QuestionAnswerPresenterImpl.getItems_aroundBody8(
      state[0] as QuestionAnswerPresenterImpl, state[1] as String,
      state[2] as JoinPoint
    )
    return null
  }
}
