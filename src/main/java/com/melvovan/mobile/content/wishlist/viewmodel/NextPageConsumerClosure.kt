/*
 * Bridges CrashHandleAspect to the getNextPage consumer: run takes the consumer, a
 * UgcFavoriteItems page and the join point from state and passes them to that consumer's
 * accept_aroundBody0.
 */
package com.melvovan.mobile.content.wishlist.viewmodel

import com.melvovan.mobile.content.wishlist.model.UgcFavoriteItems
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class `WishListViewModel$getNextPage$$inlined$let$lambda$1$AjcClosure1` : AroundClosure {
   public constructor(os: Array<Any>) : super(os) 

   public override fun run(args: Array<Any?>): Any? {
      val state: Array<Any> = this.state
      // The consumer is cast without a star projection, so its class takes no type parameter.
      // Slots follow the same consumer, item, join point order.
      `WishListViewModel$getNextPage$$inlined$let$lambda$1`.accept_aroundBody0(state[0] as `WishListViewModel$getNextPage$$inlined$let$lambda$1`, state[1] as UgcFavoriteItems, state[2] as JoinPoint)
      return null
   }
}
