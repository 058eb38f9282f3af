/*
 * Lets around advice resume onViewCreated: run passes the fragment, the nullable view and saved
 * state, and the join point from state slots 0 to 3, then returns null since the body has no
 * result.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.View

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure79` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          OrderReviewFragment.onViewCreated_aroundBody78(this.state[0] as OrderReviewFragment, 
            this.state[1] as View?, this.state[2] as Bundle?, this.state[3] as JoinPoint)
          return null
        }
      }
