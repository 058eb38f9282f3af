/*
 * Around-closure for getContext: run takes the adapter from slot 0 and the join point from slot 1
 * and returns the body's result unchanged.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DealsPagerAdapter$AjcClosure15`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var adapter = this.state[0] as DealsPagerAdapter?
    var point = this.state[1] as JoinPoint?
    return DealsPagerAdapter.getContext_aroundBody14(adapter, point)
  }
}
