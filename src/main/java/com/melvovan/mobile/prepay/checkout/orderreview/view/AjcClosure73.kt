/*
 * Lets around advice resume the fragment's getNeedValidateName body: run reads the fragment and
 * join point from the captured state and returns the boolean result boxed as an object.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderReviewFragment$AjcClosure73` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          return Conversions.booleanObject(OrderReviewFragment.getNeedValidateName_aroundBody72(this.state[0] as OrderReviewFragment, 
            this.state[1] as JoinPoint))
        }
      }
