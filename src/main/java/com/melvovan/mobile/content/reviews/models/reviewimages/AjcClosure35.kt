/*
 * Lets AspectJ around advice resume the ImagesItem.copy$default body, which fills in defaulted
 * arguments, and returns the copied item.
 */
package com.melvovan.mobile.content.reviews.models.reviewimages

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ImagesItem$AjcClosure35` : AroundClosure {
    constructor(args: Array<Any?>) : super(args)

    public override fun run(args: Array<Any?>): Any? {
        return ImagesItem.`copy$default_aroundBody34`(
            state[0] as ImagesItem,
            state[1] as Boolean?,
            state[2] as Int?,
            state[3] as String?,
            state[4] as Paths?,
            state[5] as String?,
            state[6] as String?,
            state[7] as Int?,
            Conversions.intValue(state[8]),
            state[9],
            state[10] as JoinPoint?
        )
    }
}
