/*
 * Lets around advice resume the companion's newInstance: slot 0 holds the companion object rather
 * than a fragment, slot 1 the nullable arguments bundle, and run returns the created instance.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$Companion$AjcClosure1` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          return OrderReviewFragment.Companion.newInstance_aroundBody0(this.state[0] as OrderReviewFragment.Companion, 
            this.state[1] as Bundle?, this.state[2] as JoinPoint)
        }
      }
