/*
 * AspectJ around-closure whose run casts state slot 0 to the activity and slot 1 to the join
 * point, then returns getWishListFoldersViewModel_aroundBody0's result unchanged.
 */
package com.melvovan.mobile.product.wishlist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure1` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      val result = FolderSelectActivityR.getWishListFoldersViewModel_aroundBody0(this.state[0] as FolderSelectActivityR, this.state[1] as JoinPoint)
      return result;
  }
}
