/*
 * Around-closure for the companion's create: run unpacks the companion instance, a
 * FragmentManager, a Context and the join point from state, then calls the static body with them
 * in that order.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.content.Context

import androidx.fragment.app.FragmentManager

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DealsPagerAdapter$Companion$AjcClosure1`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var companion = this.state[0] as DealsPagerAdapter.Companion?
    var bkmanager = this.state[1] as FragmentManager?
    var ctx = this.state[2] as Context?
    var point = this.state[3] as JoinPoint?
    return DealsPagerAdapter.Companion.create_aroundBody0(companion, bkmanager, ctx, point)
  }
}
