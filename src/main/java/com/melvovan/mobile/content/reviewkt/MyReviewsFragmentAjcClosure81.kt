/*
 * Passes the nullable ViolationProductsRequest at state index 1 to the fragment's
 * checkPermissionViolations body, along with the fragment at index 0 and the join point at index
 * 2.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.violations.model.ViolationProductsRequest

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `MyReviewsFragment$AjcClosure81`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = state
        MyReviewsFragment.checkPermissionViolations_aroundBody80(
            state[0] as MyReviewsFragment,
            state[1] as ViolationProductsRequest?,
            state[2] as JoinPoint
        )
        return null
    }
}
