/*
 * Proceed target for setUploadedImagesRecyclerView_aroundBody54: run passes the fragment, a
 * RecyclerView and the JoinPoint from state positions 0, 1 and 2, and returns null afterwards.
 */
package com.melvovan.mobile.content.reviewkt

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any>): Any? {
        val state = state
        WriteReviewFragment.setUploadedImagesRecyclerView_aroundBody54(state[0] as WriteReviewFragment, state[1] as RecyclerView, state[2] as JoinPoint)
        return null
    }
}
