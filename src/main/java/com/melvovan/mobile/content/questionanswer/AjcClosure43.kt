/*
 * Runs the wrapped editAnswer body for AspectJ around advice, taking the presenter, two Strings
 * and the join point from state.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure43`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.editAnswer_aroundBody42(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
    return null
  }
}
