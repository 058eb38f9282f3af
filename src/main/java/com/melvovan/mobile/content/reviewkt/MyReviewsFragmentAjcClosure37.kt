/*
 * Proceeds into the create-view body and returns its result; slots 0 to 4 hold the fragment,
 * inflater, container, saved state and join point.
 */
package com.melvovan.mobile.content.reviewkt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure37`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        // The container and saved state are cast to nullable types, so a null in those slots
        // passes through.
        return MyReviewsFragment.onCreateView_aroundBody36(
            state[0] as MyReviewsFragment,
            state[1] as LayoutInflater,
            state[2] as ViewGroup?,
            state[3] as Bundle?,
            state[4] as JoinPoint
        )
    }
}
