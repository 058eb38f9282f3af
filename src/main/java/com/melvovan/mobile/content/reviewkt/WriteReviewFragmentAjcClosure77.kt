/*
 * Proceed target for onCreateView_aroundBody76 and the only five-entry state in these closures:
 * fragment, LayoutInflater, nullable ViewGroup, nullable Bundle and JoinPoint. run returns the
 * method's result to the advice.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        return WriteReviewFragment.onCreateView_aroundBody76(state[0] as WriteReviewFragment, state[1] as LayoutInflater, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint)
    }
}
