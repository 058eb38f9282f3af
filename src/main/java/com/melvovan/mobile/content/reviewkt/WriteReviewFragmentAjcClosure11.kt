/*
 * Calls WriteReviewFragment.setStarsWrapEdit_aroundBody10 with the fragment from slot 0, slot 1
 * cast to a nullable LinearLayout so a null entry passes through, and the join point from slot 2,
 * then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.widget.LinearLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure11 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setStarsWrapEdit_aroundBody10(state[0] as WriteReviewFragment, state[1] as LinearLayout?, state[2] as JoinPoint)
        return null
    }
}
