/*
 * Proceed target for setProductImgV_aroundBody2: state must hold the fragment, an
 * AppCompatImageView and the JoinPoint at indexes 0 to 2, or a cast fails. run returns null.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.appcompat.widget.AppCompatImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setProductImgV_aroundBody2(state[0] as WriteReviewFragment, state[1] as AppCompatImageView, state[2] as JoinPoint)
        return null
    }
}
