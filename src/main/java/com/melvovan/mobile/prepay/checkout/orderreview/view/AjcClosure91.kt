/*
 * Lets around advice resume renderPickupLocationError: run passes the fragment, the nullable
 * message string from slot 1 and the join point, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure91` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          OrderReviewFragment.renderPickupLocationError_aroundBody90(this.state[0] as OrderReviewFragment, 
            this.state[1] as String?, this.state[2] as JoinPoint)
          return null
        }
      }
