/*
 * Lets CrashHandleAspect run the folder error body: run reads the consumer, the Throwable and the
 * join point from state and calls accept_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListViewModel$getFavoriteItemHolderByFolderId$2$AjcClosure1` : AroundClosure {
   public constructor(os: Array<Any>) : super(os) 

   public override fun run(args: Array<Any?>): Any? {
      val state: Array<Any> = this.state
      // These indexes depend on the order of arrayOf(this, it, point) in accept.
      `WishListViewModel$getFavoriteItemHolderByFolderId$2`.accept_aroundBody0(state[0] as `WishListViewModel$getFavoriteItemHolderByFolderId$2`<*>, state[1] as Throwable, state[2] as JoinPoint)
      return null
   }
}
