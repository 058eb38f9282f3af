/*
 * Proceeds into the profile-image setter body with the fragment, a String and the join point from
 * state slots 0 to 2, then returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure47`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any>): Any? {
        val state = state
        MyReviewsFragment.setProfileImage_aroundBody46(
            state[0] as MyReviewsFragment,
            state[1] as String,
            state[2] as JoinPoint
        )
        return null
    }
}
