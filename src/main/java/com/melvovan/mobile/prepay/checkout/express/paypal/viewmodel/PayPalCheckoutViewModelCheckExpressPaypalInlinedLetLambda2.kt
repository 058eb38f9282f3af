/*
 * Handles a failed express-checkout request. The error goes through the crash-handling aspect into
 * acceptBody, which logs it and answers the wrapped Consumer<Boolean> with false. Any request
 * error therefore reads as PayPal being unavailable.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.prepay.cart.model.ICartService

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2`<T>(val cartService: ICartService, val consumer: Consumer<Boolean>) : Consumer<Throwable> {
	// The body runs inside the crash-handling aspect
	override fun accept(it: Throwable) {
		val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
		CrashHandleAspect.aspectOf().interceptTryAndCatch(`PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2$AjcClosure1`(arrayOf<Any?>(this,it,point)).linkClosureAndJoinPoint(69648))
	}

	companion object {
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		init {
			`ajc$preClinit`()
		}

		fun acceptBody(lambda: `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2`<*>, it: Throwable, point: JoinPoint) {
			// Logging comes before the consumer call, so the error is recorded even if the
			// consumer itself throws.
			LoggerEvents.sendException(LoggerException(it))
			lambda.consumer.accept(false)
		}

		private fun `ajc$preClinit`() {
			val factory = Factory("PayPalCheckoutViewModel.kt", `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$2`::class.java)
			`ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$checkExpressPaypal\$\$inlined\$let\$lambda\$2", "java.lang.Throwable", "it", "", "void"), 91)
		}
	}
}
