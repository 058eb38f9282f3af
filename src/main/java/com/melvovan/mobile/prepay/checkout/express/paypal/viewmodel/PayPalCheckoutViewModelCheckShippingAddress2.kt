/*
 * Turns any failure of the shipping-address request into CheckoutError.VALID_ADDRESS_FAIL on the
 * view model. The call goes through the crash-handling aspect.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `PayPalCheckoutViewModel$checkShippingAddress$2`<T>(val viewModel: PayPalCheckoutViewModel) : Consumer<Throwable> {
	// The body runs inside the crash-handling aspect
	override fun accept(it: Throwable?) {
		val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
		CrashHandleAspect.aspectOf().interceptTryAndCatch(`PayPalCheckoutViewModel$checkShippingAddress$2$AjcClosure1`(arrayOf<Any?>(this,it,point)).linkClosureAndJoinPoint(69648))
	}

	companion object {
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		init {
			`ajc$preClinit`()
		}

		fun acceptBody(checkShippingAddress: `PayPalCheckoutViewModel$checkShippingAddress$2`<*>, it: Throwable?, point: JoinPoint) {
			// The throwable, which may be null, is never inspected, so every kind of failure posts
			// the same error.
			checkShippingAddress.viewModel.checkoutError.postValue(CheckoutError.VALID_ADDRESS_FAIL)
		}

		private fun `ajc$preClinit`() {
			val factory = Factory("PayPalCheckoutViewModel.kt", `PayPalCheckoutViewModel$checkShippingAddress$2`::class.java)
			`ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$checkShippingAddress\$2", "java.lang.Throwable", "it", "", "void"), 122)
		}
	}
}
