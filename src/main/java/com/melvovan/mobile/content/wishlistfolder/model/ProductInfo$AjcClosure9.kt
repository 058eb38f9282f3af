/*
 * An AspectJ around-closure whose run ignores its own args, casts constructor state to ProductInfo
 * and JoinPoint, and returns ProductInfo.getBrandUrl_aroundBody8's result.
 */
package com.melvovan.mobile.content.wishlistfolder.model

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ProductInfo$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>): Any? {
        val state = state
        return ProductInfo.getBrandUrl_aroundBody8(state[0] as ProductInfo, state[1] as JoinPoint)
    }
}
