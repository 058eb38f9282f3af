/*
 * Runs the wrapped deleteQuestion body for AspectJ around advice; unlike deleteAnswer, it receives
 * two Strings rather than three before the join point.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure45`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.deleteQuestion_aroundBody44(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
    return null
  }
}
