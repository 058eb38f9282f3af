/*
 * Lets AspectJ around advice resume the ImagesItem.getReviewId body and returns that body's result
 * as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure13` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // A missing or wrong-typed item at index 0 makes the cast throw before the body runs.
        return ImagesItem.getReviewId_aroundBody12(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
