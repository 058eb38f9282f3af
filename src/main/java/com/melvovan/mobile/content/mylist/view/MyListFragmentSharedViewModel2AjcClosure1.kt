/*
 * Reads the lambda and join point from state slots 0 and 1, in the order invoke packs them, and
 * returns the view model from invokeAroundBody0.
 */
package com.melvovan.mobile.content.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MyListFragmentSharedViewModel2AjcClosure1(args: Array<Any?>?) :
    AroundClosure(args) {
    override fun run(args: Array<Any?>?): Any? {
      val lambda = state[0] as MyListFragmentSharedViewModel2
      val joinPoint = state[1] as JoinPoint
      return MyListFragmentSharedViewModel2.invokeAroundBody0(lambda, joinPoint)
    }
}
