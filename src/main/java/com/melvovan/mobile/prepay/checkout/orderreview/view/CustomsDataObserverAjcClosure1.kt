/*
 * Lets CrashHandleAspect resume the customs observer's callback: run casts slot 0 to the observer,
 * slot 1 to the nullable customs map and slot 2 to the join point, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$customsDataObserver$1$AjcClosure1` (args : Array<Any?>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          `OrderReviewFragment$customsDataObserver$1`.onChanged_aroundBody0(this.state[0] as `OrderReviewFragment$customsDataObserver$1`, this.state[1] as Map<String, String?>?, 
            this.state[2] as JoinPoint)
          return null
        }
      }
