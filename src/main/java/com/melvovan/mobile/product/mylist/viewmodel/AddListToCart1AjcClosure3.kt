/*
 * Outer closure of AddListToCart1.invoke: it reads the instance, the list and the join point from
 * state rather than from the run argument, then enters the legacy-module stage invokeAroundBody2.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class AddListToCart1AjcClosure3(args: Array<Any?>) : AroundClosure(args) {

    override fun run(args: Array<Any?>?): Any? {
        AddListToCart1.invokeAroundBody2((this.state[0] as AddListToCart1), (this.state[1] as UgcFavoriteItems), (this.state[2] as JoinPoint))
        return null
    }
}
