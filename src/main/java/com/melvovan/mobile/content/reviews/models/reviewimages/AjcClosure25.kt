/*
 * Lets AspectJ around advice resume the ImagesItem.component4 body and returns that body's result
 * as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure25` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The join point at index 1 may be null, since its cast is nullable.
        return ImagesItem.component4_aroundBody24(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
