/*
 * Lets around advice resume hideContentView: run takes the fragment from state slot 0 and the join
 * point from slot 1, and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure83` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          OrderReviewFragment.hideContentView_aroundBody82(this.state[0] as OrderReviewFragment, 
            this.state[1] as JoinPoint)
          return null
        }
      }
