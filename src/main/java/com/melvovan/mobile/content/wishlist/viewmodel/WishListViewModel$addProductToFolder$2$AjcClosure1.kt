package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$addProductToFolder$2$AjcClosure1`(os: Array<out Any>) : AroundClosure(os) {
  
  override fun run(os: Array<out Any>?): Any? {
    val state = this.state
    var consumer: `WishListViewModel$addProductToFolder$2`<*> = state[0] as
        `WishListViewModel$addProductToFolder$2`<*>
    // Slot 1 holds the Throwable that the error consumer received, which the body forwards into
    // the ERROR view data.
    var it: Throwable = state[1] as Throwable
    var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
    `WishListViewModel$addProductToFolder$2`.accept_aroundBody0(consumer, it, joinPoint)
    return null
  }
}
