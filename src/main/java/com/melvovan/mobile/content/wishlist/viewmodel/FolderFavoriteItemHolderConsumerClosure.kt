/*
 * Routes CrashHandleAspect back into the folder success body: run unpacks the state from accept
 * and calls accept_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.mobile.service.model.product.wishlist.FavoriteItemHolder
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListViewModel$getFavoriteItemHolderByFolderId$1$AjcClosure1` : AroundClosure {
   public constructor(os: Array<Any>) : super(os) 

   public override fun run(args: Array<Any?>): Any? {
      val state: Array<Any> = this.state
      // Slot 0 must be this folder consumer and slot 1 its FavoriteItemHolder, matching
      // arrayOf(this, it, point); otherwise a cast fails.
      `WishListViewModel$getFavoriteItemHolderByFolderId$1`.accept_aroundBody0(state[0] as `WishListViewModel$getFavoriteItemHolderByFolderId$1`<*>, state[1] as FavoriteItemHolder, state[2] as JoinPoint)
      return null
   }
}
