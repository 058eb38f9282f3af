/*
 * Turns the express-checkout HTTP response into a yes or no answer on whether PayPal is enabled,
 * then passes it to the wrapped Consumer<Boolean>. accept routes the call through the
 * crash-handling aspect and a closure into acceptBody. There the body text is read and parsed with
 * Gson, through the instrumented fromJson, into ExpressCheckout.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import com.google.gson.Gson
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.logger.LoggerEvents
import com.melvovan.logger.LoggerException
import com.melvovan.mobile.prepay.cart.model.ExpressCheckout
import com.melvovan.mobile.prepay.cart.model.ICartService
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

import io.reactivex.functions.Consumer

import okhttp3.ResponseBody

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1`<T>(val cartService: ICartService, val consumer: Consumer<Boolean>) : Consumer<ResponseBody> {
	// The body runs inside the crash-handling aspect
	override fun accept(it: ResponseBody?) {
		val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
		CrashHandleAspect.aspectOf().interceptTryAndCatch(`PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1$AjcClosure1`(arrayOf<Any?>(this,it,point)).linkClosureAndJoinPoint(69648))
	}

	companion object {
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		init {
			`ajc$preClinit`()
		}

		fun acceptBody(lambda: `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1`<*>, it: ResponseBody?, point: JoinPoint) {
			// string() reads the whole body. If the body is null, no value is sent to the consumer
			// at all, so a null response leaves whoever waits on the consumer without an answer.
			val string = it?.string()
			if (string != null) {
				try {
					val gson = Gson()
					val cartResponse = GsonInstrumentation.fromJson(gson, string, ExpressCheckout::class.java)
					// Only an explicit true enables PayPal. A null parse result, or an
					// enablePayPal that is null or false, both send false.
					lambda.consumer.accept(cartResponse?.enablePayPal == true)
				} catch (e: Throwable) {
					LoggerEvents.sendException(LoggerException(e))
					lambda.consumer.accept(false)
				}
			}
		}

		private fun `ajc$preClinit`() {
			val factory = Factory("PayPalCheckoutViewModel.kt", `PayPalCheckoutViewModel$checkExpressPaypal$$inlined$let$lambda$1`::class.java)
			`ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$checkExpressPaypal\$\$inlined\$let\$lambda\$1", "okhttp3.ResponseBody", "it", "", "void"), 80)
		}
	}
}
