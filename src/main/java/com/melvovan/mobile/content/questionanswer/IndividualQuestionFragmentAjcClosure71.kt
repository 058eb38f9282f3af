/*
 * Unpacks the fragment, inflater, container, saved state and join point, and returns the view
 * built by onCreateView_aroundBody70.
 */
package com.melvovan.mobile.content.questionanswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class IndividualQuestionFragmentAjcClosure71(args: Array<Any?>) : AroundClosure(args) {

    public override fun run(args: Array<Any?>): Any? {
        val state = state
        val fragment = (state[0] as IndividualQuestionFragment)
        // The container and Bundle casts are nullable, so those may be null. The inflater cast is
        // not, so a null inflater throws.
        return IndividualQuestionFragment.onCreateView_aroundBody70(fragment, state[1] as LayoutInflater, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint)
    }
}
