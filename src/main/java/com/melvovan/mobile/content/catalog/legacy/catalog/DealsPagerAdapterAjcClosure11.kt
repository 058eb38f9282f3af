/*
 * Around-closure for findIndex: run reads the adapter, a Constants.Deals value, the boxed index
 * and the join point from state, then boxes the Int result because run returns Any?.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import com.melvovan.mobile.base.legacy.classes.Constants

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `DealsPagerAdapter$AjcClosure11`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var adapter = this.state[0] as DealsPagerAdapter?
    var deals = this.state[1] as Constants.Deals?
    var index = Conversions.intValue(this.state[2])
    var point = this.state[3] as JoinPoint?
    return Conversions.intObject(DealsPagerAdapter.findIndex_aroundBody10(adapter, deals, index, point))
  }
}
