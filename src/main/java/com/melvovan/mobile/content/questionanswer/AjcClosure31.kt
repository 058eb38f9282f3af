/*
 * Runs the wrapped helpfulSelected body for AspectJ around advice.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure31`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // The three String arguments sit at indexes 1 to 3, and the join point comes last at index 4.
    QuestionAnswerPresenterImpl.helpfulSelected_aroundBody30(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as String?, state[3] as String?, state[4] as JoinPoint?)
    return null
  }
}
