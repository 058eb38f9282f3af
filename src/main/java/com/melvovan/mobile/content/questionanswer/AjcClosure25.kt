/*
 * Runs the wrapped populateWithMoreResult$com_melvovan_app body for an Answers value when AspectJ
 * around advice proceeds.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.content.questionanswer.models.Answers
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure25`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // State must hold the presenter, the Answers value and the join point at indexes 0, 1 and 2.
    QuestionAnswerPresenterImpl.`populateWithMoreResult$com_melvovan_app_aroundBody24`(
        state[0] as QuestionAnswerPresenterImpl?, state[1] as Answers?, state[2] as JoinPoint?)
    return null
  }
}
