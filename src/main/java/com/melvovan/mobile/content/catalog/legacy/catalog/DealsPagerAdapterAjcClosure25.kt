/*
 * Around-closure for access$getNewProducts$cp: state holds only the join point, as the body takes
 * no adapter or arguments.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DealsPagerAdapter$AjcClosure25`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var point = this.state[0] as JoinPoint?
    return DealsPagerAdapter.`access$getNewProducts$cp_aroundBody24`(point)
  }
}
