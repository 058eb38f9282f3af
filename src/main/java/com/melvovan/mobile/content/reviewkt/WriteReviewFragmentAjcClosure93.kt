/*
 * Lets an around advice resume showPurchaseProductDialog by casting the fragment and join point
 * out of state and calling showPurchaseProductDialog_aroundBody92.
 */
package com.melvovan.mobile.content.reviewkt

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure93`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragment: WriteReviewFragment = state[0] as WriteReviewFragment
        var joinPoint: JoinPoint = state[1] as JoinPoint
        WriteReviewFragment.showPurchaseProductDialog_aroundBody92(fragment, joinPoint)
        // Returns null because the body returns nothing.
        return null
    }
}
