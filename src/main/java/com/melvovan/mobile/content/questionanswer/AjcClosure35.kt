/*
 * Runs the wrapped reportAnswerAbuse body for AspectJ around advice, with the presenter at index
 * 0, three Strings at indexes 1 to 3 and the join point at index 4.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure35`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.reportAnswerAbuse_aroundBody34(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as String?, state[4] as JoinPoint?)
    return null
  }
}
