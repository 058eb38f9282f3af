/*
 * Unpacks the fragment, a View and the join point, and passes them to bindViews_aroundBody72.
 */
package com.melvovan.mobile.content.questionanswer

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure73(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The View cast is non-null, so index 1 must hold an actual view.
        IndividualQuestionFragment.bindViews_aroundBody72(fragment, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
