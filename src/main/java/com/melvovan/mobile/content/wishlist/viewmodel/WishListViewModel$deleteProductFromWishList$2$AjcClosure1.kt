package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$deleteProductFromWishList$2$AjcClosure1`(os: Array<out Any>) : AroundClosure(os) {
  
  override fun run(os: Array<out Any>?): Any? {
    val state = this.state
    var consumer: `WishListViewModel$deleteProductFromWishList$2`<*> = state[0] as
        `WishListViewModel$deleteProductFromWishList$2`<*>
    // The Throwable in slot 1 is the error that the consumer received, and it is passed to the
    // body unchanged.
    var it: Throwable = state[1] as Throwable
    var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
    `WishListViewModel$deleteProductFromWishList$2`.accept_aroundBody0(consumer, it, joinPoint)
    return null
  }
}
