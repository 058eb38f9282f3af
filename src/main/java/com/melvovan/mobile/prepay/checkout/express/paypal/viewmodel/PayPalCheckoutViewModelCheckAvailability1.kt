/*
 * Receives the availability flag and picks the next step of the PayPal checkout. accept wraps the
 * call in a join point and a closure and hands them to the crash-handling aspect. The aspect runs
 * the closure, which calls acceptBody with the same three values. A true flag moves on to the
 * shipping-address check, and a false flag ends the flow with an error posted on the view model.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `PayPalCheckoutViewModel$checkAvailability$1`<T>(val viewModel: PayPalCheckoutViewModel, val context: Context) : Consumer<Boolean> {
	// The body runs inside the crash-handling aspect
	override fun accept(it: Boolean) {
		val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
		// The array order this, it, point must match the order in which the closure's run method
		// casts state[0], state[1] and state[2].
		CrashHandleAspect.aspectOf().interceptTryAndCatch(`PayPalCheckoutViewModel$checkAvailability$1$AjcClosure1`(arrayOf<Any?>(this,it,point)).linkClosureAndJoinPoint(69648))
	}

	companion object {
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		/**
		 * The static part must exist before accept builds its first join point, so it is created
		 * when the companion is initialised.
		 */
		init {
			`ajc$preClinit`()
		}

		fun acceptBody(checkAvailability: `PayPalCheckoutViewModel$checkAvailability$1`<*>, it: Boolean, point: JoinPoint) {
			// For example, true calls checkShippingAddress with the stored context. False reports
			// "paymentUnavailable" and posts CheckoutError.Unavailable, so the shipping check
			// never starts.
			if (it) {
				checkAvailability.viewModel.checkShippingAddress(checkAvailability.context)
			} else {
				PayPalCheckoutViewModel.reportExist("paymentUnavailable")
				checkAvailability.viewModel.checkoutError.postValue(CheckoutError.Unavailable)
			}
		}

		private fun `ajc$preClinit`() {
			val factory = Factory("PayPalCheckoutViewModel.kt", `PayPalCheckoutViewModel$checkAvailability$1`::class.java)
			`ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$checkAvailability\$1", "java.lang.Boolean", "it", "", "void"), 100)
		}
	}
}
