/*
 * Lets an around advice resume updateView. run casts the fragment, an optional ItemsItem and the
 * join point back out of state and passes them to updateView_aroundBody90.
 */
package com.melvovan.mobile.content.reviewkt

import com.melvovan.mobile.content.reviews.models.productreviews.ItemsItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WriteReviewFragment$AjcClosure91`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        var fragment: WriteReviewFragment = state[0] as WriteReviewFragment
        // Casts with a nullable type, so a null item page passes through to the body.
        var itemPage: ItemsItem? = state[1] as ItemsItem?
        var joinPoint: JoinPoint = state[2] as JoinPoint
        WriteReviewFragment.updateView_aroundBody90(fragment, itemPage, joinPoint)
        return null
    }
}
