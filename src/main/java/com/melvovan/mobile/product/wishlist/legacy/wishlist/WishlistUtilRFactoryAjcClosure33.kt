/*
 * Resumes the trackSimonEvent body aroundBody32 with the receiver from slot 0, a
 * ProductDetailBeanV3 from slot 1 and the JoinPoint from slot 2.
 */
package com.melvovan.mobile.product.wishlist.legacy.wishlist

import com.melvovan.mobile.content.pdp.model.data.ProductDetailBeanV3
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `WishlistUtilR$Factory$AjcClosure33`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
		WishlistUtilR.Factory.trackSimonEvent_aroundBody32(state[0] as WishlistUtilR.Factory, state[1] as ProductDetailBeanV3, state[2] as JoinPoint)
		return null
	}
}
