/*
 * Runs the wrapped getItems body for AspectJ around advice and returns null, because that body
 * yields no value.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `QuestionAnswerPresenterImpl$AjcClosure11`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    // Index 2 holds the int argument in boxed form, and Conversions.intValue unboxes it.
    QuestionAnswerPresenterImpl.getItems_aroundBody10(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, Conversions.intValue(state[2]), state[3] as JoinPoint?)
    return null
  }
}
