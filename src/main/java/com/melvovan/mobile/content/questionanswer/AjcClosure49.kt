/*
 * Runs the wrapped resetFilters body for AspectJ around advice, which needs only the presenter and
 * the join point at state indexes 0 and 1.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure49`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.resetFilters_aroundBody48(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as JoinPoint?)
    return null
  }
}
