/*
 * Runs the wrapped getMoreItems body for AspectJ around advice, passing the presenter, one String
 * argument and the join point from state in that order.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure13`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.getMoreItems_aroundBody12(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as JoinPoint?)
    return null
  }
}
