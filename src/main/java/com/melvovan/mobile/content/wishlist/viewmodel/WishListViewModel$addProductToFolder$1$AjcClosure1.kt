package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.runtime.internal.AroundClosure

class `WishListViewModel$addProductToFolder$1$AjcClosure1`(os: Array<out Any>) : AroundClosure(os) {
  
  override fun run(os: Array<out Any>?): Any? {
    val state = this.state
    // The slots match accept's arrayOf(this, it, joinPoint): the consumer at 0, the response body
    // at 1 and the join point at 2.
    var consumer: `WishListViewModel$addProductToFolder$1`<*> = state[0] as
        `WishListViewModel$addProductToFolder$1`<*>
    var it: okhttp3.ResponseBody = state[1] as okhttp3.ResponseBody
    var joinPoint: org.aspectj.lang.JoinPoint = state[2] as org.aspectj.lang.JoinPoint
    `WishListViewModel$addProductToFolder$1`.accept_aroundBody0(consumer, it, joinPoint)
    return null
  }
}
