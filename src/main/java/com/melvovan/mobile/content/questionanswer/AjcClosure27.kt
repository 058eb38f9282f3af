/*
 * Runs the wrapped getQuestion body for AspectJ around advice, passing it the presenter and two
 * String arguments from state plus the join point.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure27`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.getQuestion_aroundBody26(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
    return null
  }
}
