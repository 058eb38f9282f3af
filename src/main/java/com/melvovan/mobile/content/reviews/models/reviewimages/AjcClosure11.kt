/*
 * Lets AspectJ around advice resume the ImagesItem.getPaths body and returns that body's result
 * unchanged.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure11` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // state must hold the ImagesItem at index 0 and the join point at index 1.
        return ImagesItem.getPaths_aroundBody10(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
