/*
 * Lets around advice proceed into bindErrorCheck_aroundBody56, then returns null.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure57`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State needs just two slots: the fragment, then the JoinPoint.
    QuestionFragment.bindErrorCheck_aroundBody56(s[0] as QuestionFragment, s[1] as JoinPoint)
    return null
   }
}
