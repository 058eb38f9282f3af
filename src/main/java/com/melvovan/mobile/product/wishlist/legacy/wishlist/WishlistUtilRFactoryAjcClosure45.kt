/*
 * Resumes the trackSimonEvent body through access$trackSimonEvent_aroundBody44. The receiver,
 * ProductDetailBeanV3 and JoinPoint come from slots 0 to 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure45`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		WishlistUtilR.Factory.`access$trackSimonEvent_aroundBody44`(state[0] as WishlistUtilR.Factory, state[1] as ProductDetailBeanV3, state[2] as JoinPoint)
		return null
	}
}
