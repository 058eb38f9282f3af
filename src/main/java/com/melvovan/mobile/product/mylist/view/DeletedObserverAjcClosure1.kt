/*
 * Unpacks the state built by DeletedObserver.onComplete_aroundBody2 and runs
 * onComplete_aroundBody0, the removal handling itself.
 */
package com.melvovan.mobile.product.mylist.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

public class DeletedObserverAjcClosure1(o: Array<Any?>) : AroundClosure(o) {

  public override fun run(arg: Array<Any?>): Any? {
    val observer = this.state[0] as DeletedObserver
    // Slot 1 holds the boxed id, and intValue turns it back into an Int.
    val removedId = Conversions.intValue(this.state[1])
    val point = this.state[2] as JoinPoint
    DeletedObserver.onComplete_aroundBody0(observer,removedId,point)
    return null
  }
}
