/*
 * Lets AspectJ around advice resume the ImagesItem.component6 body and returns that body's result
 * as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure29` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // Index 0 must hold the ImagesItem and index 1 the join point.
        return ImagesItem.component6_aroundBody28(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
