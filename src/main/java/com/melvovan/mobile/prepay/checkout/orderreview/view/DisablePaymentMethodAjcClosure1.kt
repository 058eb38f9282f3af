/*
 * Lets around advice resume the click handler of the disablePaymentMethod listener: run casts slot
 * 0 to that listener, slot 1 to the nullable clicked view and slot 2 to the join point, returning
 * null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$disablePaymentMethod$1$AjcClosure1` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          `OrderReviewFragment$disablePaymentMethod$1`.onClick_aroundBody0(this.state[0] as `OrderReviewFragment$disablePaymentMethod$1`, 
            this.state[1] as View?, this.state[2] as JoinPoint)
          return null
        }
      }
