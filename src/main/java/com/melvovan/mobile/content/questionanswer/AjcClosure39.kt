/*
 * Runs the wrapped deleteAnswer body for AspectJ around advice, passing three Strings from state,
 * and returns null because the body has no result.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure39`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.deleteAnswer_aroundBody38(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as String?, state[4] as JoinPoint?)
    return null
  }
}
