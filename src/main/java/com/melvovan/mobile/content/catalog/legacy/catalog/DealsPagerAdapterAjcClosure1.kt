/*
 * Around-closure for DealsPagerAdapter.getItem: run unpacks the adapter, the boxed position and
 * the join point from state, in that order, and calls the static body.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `DealsPagerAdapter$AjcClosure1`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var adapter = this.state[0] as DealsPagerAdapter?
    var position = Conversions.intValue(this.state[1])
    var point = this.state[2] as JoinPoint?
    return DealsPagerAdapter.getItem_aroundBody0(adapter, position, point)
  }
}
