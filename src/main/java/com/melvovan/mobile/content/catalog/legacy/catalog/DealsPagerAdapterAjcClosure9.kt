/*
 * Around-closure for getCount: run takes the adapter and the join point from state and boxes the
 * Int count with Conversions.intObject, because run must return Any?.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `DealsPagerAdapter$AjcClosure9`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var adapter = this.state[0] as DealsPagerAdapter?
    var point = this.state[1] as JoinPoint?
    return Conversions.intObject(DealsPagerAdapter.getCount_aroundBody8(adapter, point))
  }
}
