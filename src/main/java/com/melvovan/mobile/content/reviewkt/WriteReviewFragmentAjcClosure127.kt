/*
 * Runs WriteReviewFragment.handleDeleteImageClick_aroundBody126 with the fragment from slot 0, a
 * nullable View from slot 1, a nullable String from slot 2 and the join point from slot 3, then
 * returns null.
 */
package com.melvovan.mobile.content.reviewkt

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure127 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.handleDeleteImageClick_aroundBody126(state[0] as WriteReviewFragment, state[1] as View?, state[2] as String?, state[3] as JoinPoint)
        return null
    }
}
