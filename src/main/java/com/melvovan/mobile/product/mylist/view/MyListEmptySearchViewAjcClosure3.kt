/*
 * First hop of show: run reads the view, phrase and JoinPoint from state indices 0, 1 and 2, and
 * passes them to showIntercepted.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListEmptySearchViewAjcClosure3(objects: Array<Any?>) : AroundClosure(objects){

  override fun run(args: Array<Any?>): Any? {
    MyListEmptySearchView.showIntercepted(this.state[0] as MyListEmptySearchView, this.state[1] as String?, this.state[2] as JoinPoint)
    return null
  }
}
