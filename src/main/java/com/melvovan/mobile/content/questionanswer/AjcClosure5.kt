/*
 * Runs the wrapped getCid body for AspectJ around advice.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerPresenterImpl$AjcClosure5`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    val ret = QuestionAnswerPresenterImpl.getCid_aroundBody4(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as JoinPoint?)
    // The body returns an int, so Conversions.intObject boxes it to fit the Any? result of run.
    return Conversions.intObject(ret)
  }
}
