/*
 * Final hop of show: run ignores args, calls showBody with the view, phrase and JoinPoint held in
 * state, and returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListEmptySearchViewAjcClosure1(objects: Array<Any?>) : AroundClosure(objects){

  override fun run(args: Array<Any?>): Any? {
    MyListEmptySearchView.showBody(this.state[0] as MyListEmptySearchView, this.state[1] as String?, this.state[2] as JoinPoint)
    return null
  }
}
