/*
 * Lets around advice resume handleCheckoutLandingAccordingToSelectedAddressAndMethod: run unboxes
 * the flag in state slot 1, passes it with the fragment and the join point, and returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure99` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          OrderReviewFragment.handleCheckoutLandingAccordingToSelectedAddressAndMethod_aroundBody98(this.state[0] as OrderReviewFragment, 
            Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
          return null
        }
      }
