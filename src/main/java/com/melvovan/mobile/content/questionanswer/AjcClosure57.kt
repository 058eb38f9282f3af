/*
 * Runs the wrapped getView body for AspectJ around advice with the presenter and join point from
 * state, and returns its result unchanged.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure57`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    val ret = QuestionAnswerPresenterImpl.getView_aroundBody56(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as JoinPoint?)
    return ret
  }
}
