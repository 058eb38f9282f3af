/*
 * Runs WriteReviewFragment.starsOnClick_aroundBody118 with the fragment from slot 0, the clicked
 * View from slot 1, which may be null, and the join point from slot 2, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure119 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.starsOnClick_aroundBody118(state[0] as WriteReviewFragment, state[1] as View?, state[2] as JoinPoint)
        return null
    }
}
