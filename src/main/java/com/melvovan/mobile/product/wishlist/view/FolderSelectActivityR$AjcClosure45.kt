/*
 * Around-closure whose run passes the activity, the nullable View in slot 1 and the join point in
 * slot 2 to radioOnclick_aroundBody44, then returns null.
 */
package com.melvovan.mobile.product.wishlist.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `FolderSelectActivityR$AjcClosure45` : AroundClosure {
  constructor(state: Array<Any?>) : super(state)

  override fun run(state: Array<Any?>): Any? {
      FolderSelectActivityR.radioOnclick_aroundBody44(this.state[0] as FolderSelectActivityR, this.state[1] as View?, this.state[2] as JoinPoint)
      return null;
  }
}
