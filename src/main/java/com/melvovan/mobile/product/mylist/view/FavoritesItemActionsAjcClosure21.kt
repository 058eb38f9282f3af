/*
 * Holds a FavoritesItemActions instance, a MyListItem and a join point as state, and when run
 * passes them to FavoritesItemActions.notifyMe_aroundBody20.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.mobile.content.mylist.model.MyListItem

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

public class FavoritesItemActionsAjcClosure21(o: Array<Any?>) : AroundClosure(o) {

  public override fun run(arg: Array<Any?>): Any? {
    // The casts rely on slot order actions, item, point; any other order throws
    // ClassCastException.
    val actions = this.state[0] as FavoritesItemActions
    val item = this.state[1] as MyListItem
    val point = this.state[2] as JoinPoint
    FavoritesItemActions.notifyMe_aroundBody20(actions,item,point)
    return null
  }
}
