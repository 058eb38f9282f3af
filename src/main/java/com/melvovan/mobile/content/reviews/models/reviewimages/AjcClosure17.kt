/*
 * Lets AspectJ around advice resume the ImagesItem.getStatus body and returns that body's result
 * unchanged.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure17` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The run parameter args is not read; every input comes from state.
        return ImagesItem.getStatus_aroundBody16(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
