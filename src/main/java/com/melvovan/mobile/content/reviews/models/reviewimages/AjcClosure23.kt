/*
 * Lets AspectJ around advice resume the ImagesItem.component3 body and returns that body's result
 * as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure23` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // A wrong-typed value at index 0 makes the cast throw before the body runs.
        return ImagesItem.component3_aroundBody22(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
