/*
 * Runs the wrapped getAnswers body for AspectJ around advice with the presenter, two String
 * arguments and the join point from state, then returns null.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure15`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.getAnswers_aroundBody14(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
    return null
  }
}
