/*
 * Second SAVE_CART_REQUEST read, bound to aroundBody70; the int it gets is boxed so the advice can
 * return it from proceed as an object.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `FolderSelectActivityR$AjcClosure71`(os: Array<Any>) : AroundClosure(os) {

    override fun run(os: Array<Any?>): Any {
        return Conversions.intObject(FolderSelectActivityR.`access$getSAVE_CART_REQUEST$cp_aroundBody70`(state[0] as JoinPoint?))
    }
}
