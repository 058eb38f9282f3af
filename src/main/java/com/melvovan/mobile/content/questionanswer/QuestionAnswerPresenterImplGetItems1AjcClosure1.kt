/*
 * The closure that CrashHandleAspect proceeds into for the first getItems callback: run reads
 * slots 0 to 2 in the order invoke stored them, calls invoke_aroundBody0 and returns null.
 */
package com.melvovan.mobile.content.questionanswer

import com.melvovan.mobile.product.questionanswer.models.Questions
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionAnswerPresenterImpl$getItems$1$AjcClosure1`(os: Array<Any?>) : AroundClosure(os) {

  override fun run(args: Array<Any?>): Any? {
    val state = state
    `QuestionAnswerPresenterImpl$getItems$1`.invoke_aroundBody0(
      state[0] as `QuestionAnswerPresenterImpl$getItems$1`, state[1] as Questions,
      state[2] as JoinPoint
    )
    return null
  }
}
