/*
 * Passes the nullable String at state index 1 to the fragment's setProfileImage access body, along
 * with the fragment and join point, and returns null.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure93`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.`access$setProfileImage_aroundBody92`(
            state[0] as MyReviewsFragment,
            state[1] as String?,
            state[2] as JoinPoint
        )
        return null
    }
}
