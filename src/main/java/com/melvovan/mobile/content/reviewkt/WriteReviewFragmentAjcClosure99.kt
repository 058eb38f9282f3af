/*
 * Lets an around advice resume handleBackPressFromEdit by casting the fragment and join point out
 * of state and calling handleBackPressFromEdit_aroundBody98.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure99`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragment: WriteReviewFragment = state[0] as WriteReviewFragment
        var joinPoint: JoinPoint = state[1] as JoinPoint
        WriteReviewFragment.handleBackPressFromEdit_aroundBody98(fragment, joinPoint)
        // Returns null because the body returns nothing.
        return null
    }
}
