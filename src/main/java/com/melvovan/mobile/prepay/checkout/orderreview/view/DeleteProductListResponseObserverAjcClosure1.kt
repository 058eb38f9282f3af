/*
 * Lets CrashHandleAspect resume the delete-response observer's callback: run casts slot 0 to the
 * observer, slot 1 to the nullable Boolean and slot 2 to the join point, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$deleteProductListResponseObserver$1$AjcClosure1` (args : Array<Any?>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          `OrderReviewFragment$deleteProductListResponseObserver$1`.onChanged_aroundBody0(this.state[0] as `OrderReviewFragment$deleteProductListResponseObserver$1`, 
            this.state[1] as Boolean?, this.state[2] as JoinPoint)
          return null
        }
      }
