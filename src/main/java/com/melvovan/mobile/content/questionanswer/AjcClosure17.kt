/*
 * Proceeds into the wrapped getMoreAnswers body for AspectJ around advice, so state must hold the
 * presenter, two Strings and the join point at indexes 0 to 3.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure17`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.getMoreAnswers_aroundBody16(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as JoinPoint?)
    return null
  }
}
