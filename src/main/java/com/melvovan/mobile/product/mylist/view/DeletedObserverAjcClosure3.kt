/*
 * Unpacks the state built by DeletedObserver.onComplete and runs onComplete_aroundBody2, the
 * legacy-module step. The arg array passed to run is ignored.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class DeletedObserverAjcClosure3(o: Array<Any?>) : AroundClosure(o) {

  public override fun run(arg: Array<Any?>): Any? {
    val observer = this.state[0] as DeletedObserver
    val removedId = Conversions.intValue(this.state[1])
    val point = this.state[2] as JoinPoint
    DeletedObserver.onComplete_aroundBody2(observer,removedId,point)
    // It returns null because the wrapped method returns nothing.
    return null
  }
}
