/*
 * Final hop of hide: run calls hideBody with the view at state index 0 and the JoinPoint at index
 * 1, then returns null.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListEmptySearchViewAjcClosure5(objects: Array<Any?>) : AroundClosure(objects){

  override fun run(args: Array<Any?>): Any? {
    MyListEmptySearchView.hideBody(this.state[0] as MyListEmptySearchView, this.state[1] as JoinPoint)
    return null
  }
}
