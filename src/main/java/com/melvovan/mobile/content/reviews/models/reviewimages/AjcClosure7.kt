/*
 * Lets AspectJ around advice resume the ImagesItem.getProductId body and returns that body's
 * result as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure7` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The arguments come from state, and the args parameter is not read.
        return ImagesItem.getProductId_aroundBody6(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
