/*
 * Around-closure for the findIndex$default variant: run unpacks six state slots (adapter, deals,
 * index, a mask, a marker object and the join point) and boxes the Int result.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import com.melvovan.mobile.base.legacy.classes.Constants

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `DealsPagerAdapter$AjcClosure13`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var adapter = this.state[0] as DealsPagerAdapter?
    var deals = this.state[1] as Constants.Deals?
    var index = Conversions.intValue(this.state[2])
    // Unboxed with Conversions.intValue like index, so a null slot yields 0 rather than failing.
    var defaultsMask = Conversions.intValue(this.state[3])
    // Kept as Any? and forwarded untouched to the body.
    var marker = this.state[4]
    var point = this.state[5] as JoinPoint?
    return Conversions.intObject(DealsPagerAdapter.`findIndex$default_aroundBody12`(adapter, deals, index, defaultsMask, marker, point))
  }
}
