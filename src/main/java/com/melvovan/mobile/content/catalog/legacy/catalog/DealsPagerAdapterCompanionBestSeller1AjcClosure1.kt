/*
 * Around-closure that runs the best-seller lambda's body: it unpacks the lambda, the context and
 * the join point and calls invoke_aroundBody0. The cast to non-null Context throws when the slot
 * is null.
 */
package com.melvovan.mobile.content.catalog.legacy.catalog

import android.content.Context

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

open class `DealsPagerAdapter$Companion$bestSeller$1$AjcClosure1`(os: Array<Any?>?): AroundClosure(os) {
  override fun run(os: Array<Any?>?): Any? {
    var lambda = this.state[0] as `DealsPagerAdapter$Companion$bestSeller$1`?
    var context = this.state[1] as Context
    var point = this.state[2] as JoinPoint?
    return `DealsPagerAdapter$Companion$bestSeller$1`.invoke_aroundBody0(lambda, context, point)
  }
}
