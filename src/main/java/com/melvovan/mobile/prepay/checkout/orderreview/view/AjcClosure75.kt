/*
 * Lets around advice resume setNeedValidateName: run unboxes the flag held in state slot 1, passes
 * it with the fragment and the join point, and returns null because the setter yields nothing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure75` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          OrderReviewFragment.setNeedValidateName_aroundBody74(this.state[0] as OrderReviewFragment, 
            Conversions.booleanValue(this.state[1]), this.state[2] as JoinPoint)
          return null
        }
      }
