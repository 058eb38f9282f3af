/*
 * Lets around advice proceed into bindViews_aroundBody48 with a nullable View from state.
 */
package com.melvovan.mobile.content.questionanswer.question

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `QuestionFragment$AjcClosure49`(`localState`: Array<Any?>) : AroundClosure(`localState`) {

  override fun run(args: Array<Any?>): Any? {
    val s = state
    // Slots hold the fragment, a View or null, and the JoinPoint; the body's outcome is not
    // returned.
    QuestionFragment.bindViews_aroundBody48(s[0] as QuestionFragment, s[1] as View?, s[2] as JoinPoint)
    return null
   }
}
