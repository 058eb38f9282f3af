/*
 * Runs the wrapped unhelpfulSelected body for AspectJ around advice, using the same state layout
 * as helpfulSelected: the presenter, three Strings, then the join point.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure33`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.unhelpfulSelected_aroundBody32(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as String?, state[4] as JoinPoint?)
    return null
  }
}
