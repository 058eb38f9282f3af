/*
 * Runs the wrapped setNextPageToken body for AspectJ around advice with the String from state[1],
 * and returns null because the body yields nothing.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure3`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.setNextPageToken_aroundBody2(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as String?, state[2] as JoinPoint?)
    return null
  }
}
