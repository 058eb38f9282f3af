/*
 * Lets around advice proceed into _$_clearFindViewByIdCache_aroundBody70, then returns null.
 */
package com.melvovan.mobile.content.questionanswer.question

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure71`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State supplies the fragment in slot 0 and the JoinPoint in slot 1; args is not read.
    QuestionFragment.`_$_clearFindViewByIdCache_aroundBody70`(s[0] as QuestionFragment, s[1] as JoinPoint)
    return null
   }
}
