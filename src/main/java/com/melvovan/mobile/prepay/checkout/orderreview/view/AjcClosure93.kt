/*
 * Lets around advice resume handleAlipayResponse: run casts state slot 0 to the fragment, slot 1
 * to a nullable AlipayPaymentResponse and slot 2 to the join point, then returns null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.models.alipay.AlipayPaymentResponse

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderReviewFragment$AjcClosure93` (args : Array<Any>) : AroundClosure(args) {

        override fun run(args: Array<Any>): Any? {
          OrderReviewFragment.handleAlipayResponse_aroundBody92(this.state[0] as OrderReviewFragment, 
            this.state[1] as AlipayPaymentResponse?, this.state[2] as JoinPoint)
          return null
        }
      }
