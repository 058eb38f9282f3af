/*
 * Resumes the trackSimonEvent body through access$trackSimonEvent_aroundBody46. It uses the same
 * three-slot layout as aroundBody44 and returns null.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure47`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		WishlistUtilR.Factory.`access$trackSimonEvent_aroundBody46`(state[0] as WishlistUtilR.Factory, state[1] as ProductDetailBeanV3, state[2] as JoinPoint)
		return null
	}
}
