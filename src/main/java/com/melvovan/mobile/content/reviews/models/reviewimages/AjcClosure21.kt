/*
 * Lets AspectJ around advice resume the ImagesItem.component2 body and returns that body's result
 * as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure21` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The arguments come from state, which the constructor passes to AroundClosure.
        return ImagesItem.component2_aroundBody20(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
