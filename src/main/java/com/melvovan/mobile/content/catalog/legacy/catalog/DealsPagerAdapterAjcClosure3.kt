/*
 * Around-closure for instantiateItem: run reads the adapter, the container ViewGroup, the boxed
 * position and the join point from four state slots, in that order, and returns the body's result
 * uncast.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

open class `DealsPagerAdapter$AjcClosure3`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var adapter = this.state[0] as DealsPagerAdapter?
    var container = this.state[1] as ViewGroup?
    var position = Conversions.intValue(this.state[2])
    var point = this.state[3] as JoinPoint?
    return DealsPagerAdapter.instantiateItem_aroundBody2(adapter, container, position, point)
  }
}
