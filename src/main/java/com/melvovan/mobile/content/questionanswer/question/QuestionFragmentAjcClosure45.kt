/*
 * Lets around advice proceed into onAttach_aroundBody44 with the nullable Context held in state.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure45`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // State holds the fragment, a Context or null, and the JoinPoint, in that order; run then
    // returns null.
    QuestionFragment.onAttach_aroundBody44(s[0] as QuestionFragment, s[1] as Context?, s[2] as JoinPoint)
    return null
   }
}
