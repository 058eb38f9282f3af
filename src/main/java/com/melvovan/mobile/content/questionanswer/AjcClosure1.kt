/*
 * Runs the wrapped getNextPageToken body when AspectJ around advice proceeds, and returns its
 * value to the advice.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure1`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // Index 0 holds the presenter and index 1 holds the join point.
    val ret = QuestionAnswerPresenterImpl.getNextPageToken_aroundBody0(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as JoinPoint?)
    return ret
  }
}
