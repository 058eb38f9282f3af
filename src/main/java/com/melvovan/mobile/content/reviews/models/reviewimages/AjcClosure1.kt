/*
 * Lets AspectJ around advice resume the ImagesItem.getAdditionalProperties body and hands back
 * that body's result as it is.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ImagesItem$AjcClosure1` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        // The arguments come from the state array filled by the constructor, not from args.
        return ImagesItem.getAdditionalProperties_aroundBody0(state[0] as ImagesItem, state[1] as JoinPoint?)
    }
}
