/*
 * First hop of hide: run passes the view and JoinPoint from state to hideIntercepted. Any other
 * order in the array would fail the casts.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListEmptySearchViewAjcClosure7(objects: Array<Any?>) : AroundClosure(objects){

  override fun run(args: Array<Any?>): Any? {
    MyListEmptySearchView.hideIntercepted(this.state[0] as MyListEmptySearchView, this.state[1] as JoinPoint)
    return null
  }
}
