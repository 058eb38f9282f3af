/*
 * Runs WriteReviewFragment.handleGalleryResult_aroundBody140 with the fragment from slot 0, a
 * nullable Intent from slot 1 and the join point from slot 2. run returns null afterwards because
 * the body has no result.
 */
package com.melvovan.mobile.content.reviewkt

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

internal class WriteReviewFragmentAjcClosure141 : AroundClosure {

    constructor(args: Array<Any>) : super(args) {
    }

    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.handleGalleryResult_aroundBody140(state[0] as WriteReviewFragment, state[1] as Intent?, state[2] as JoinPoint)
        return null
    }
}
