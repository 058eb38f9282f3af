/*
 * Lets an around advice resume the fragment's onDestroy body by unpacking the closure's state and
 * calling onDestroy_aroundBody88.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure89`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        // run ignores its args parameter and reads the captured state array, so the fragment must
        // be at index 0 and the join point at index 1.
        var fragment: WriteReviewFragment = state[0] as WriteReviewFragment
        var joinPoint: JoinPoint = state[1] as JoinPoint
        WriteReviewFragment.onDestroy_aroundBody88(fragment, joinPoint)
        // Returns null because the body returns nothing.
        return null
    }
}
