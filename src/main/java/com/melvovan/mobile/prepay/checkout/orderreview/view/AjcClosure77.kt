/*
 * Lets around advice resume onCreateView: run casts the captured fragment, the nullable inflater,
 * container and saved state, and the join point, in that slot order, and returns whatever view the
 * body produces.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure77` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          return OrderReviewFragment.onCreateView_aroundBody76(this.state[0] as OrderReviewFragment, 
            this.state[1] as LayoutInflater?, this.state[2] as ViewGroup?, this.state[3] as Bundle?, 
            this.state[4] as JoinPoint)
        }
      }
