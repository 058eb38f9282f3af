package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$deleteProductFromWishList$1$AjcClosure1`(os: Array<out Any>) : AroundClosure(os) {
  
  override fun run(os: Array<out Any>?): Any? {
    val state = this.state
    // The slot order must match accept's arrayOf(this, it, joinPoint); any other order fails these
    // casts.
    var consumer: `WishListViewModel$deleteProductFromWishList$1`<*> = state[0] as
        `WishListViewModel$deleteProductFromWishList$1`<*>
    var it: okhttp3.ResponseBody = state[1] as okhttp3.ResponseBody
    var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
    `WishListViewModel$deleteProductFromWishList$1`.accept_aroundBody0(consumer, it, joinPoint)
    return null
  }
}
