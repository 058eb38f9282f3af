/*
 * Runs the wrapped reportQuestionAbuse body for AspectJ around advice; unlike reportAnswerAbuse,
 * it takes only one String between the presenter and the join point.
 */
package com.melvovan.mobile.content.questionanswer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$AjcClosure37`(state: Array<Any>) : AroundClosure(state) {

  override fun run(args: Array<Any>): Any? {
    val state = this.state
    QuestionAnswerPresenterImpl.reportQuestionAbuse_aroundBody36(state[0] as QuestionAnswerPresenterImpl?,
        state[1] as String?, state[2] as JoinPoint?)
    return null
  }
}
