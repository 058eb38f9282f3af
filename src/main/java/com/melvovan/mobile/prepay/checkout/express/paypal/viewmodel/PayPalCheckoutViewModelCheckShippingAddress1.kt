/*
 * Decides the next checkout step from the shipping-address check response. The response goes
 * through the crash-handling aspect and a closure into acceptBody. The stored view model and
 * context are used to continue with getOrderReview.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel

import android.content.Context

import com.melvovan.aop.CrashHandleAspect

import io.reactivex.functions.Consumer

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

import retrofit2.Response

internal class `PayPalCheckoutViewModel$checkShippingAddress$1`<T>(val viewModel: PayPalCheckoutViewModel, val context: Context) : Consumer<Response<Void>> {
	// The body runs inside the crash-handling aspect
	override fun accept(it: Response<Void>) {
		val point = Factory.makeJP(`ajc$tjp_0`, this, this, it)
		CrashHandleAspect.aspectOf().interceptTryAndCatch(`PayPalCheckoutViewModel$checkShippingAddress$1$AjcClosure1`(arrayOf<Any?>(this,it,point)).linkClosureAndJoinPoint(69648))
	}

	companion object {
		private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

		init {
			`ajc$preClinit`()
		}

		fun acceptBody(checkShippingAddress: `PayPalCheckoutViewModel$checkShippingAddress$1`<*>, it: Response<Void>, point: JoinPoint) {
			// Only the exact status 200 passes. For example, 204 or 400 both post
			// CheckoutError.INVALID_ADDRESS.
			if (it.code() == 200) {
				checkShippingAddress.viewModel.getOrderReview(checkShippingAddress.context)
			} else {
				checkShippingAddress.viewModel.checkoutError.postValue(CheckoutError.INVALID_ADDRESS)
			}
		}

		private fun `ajc$preClinit`() {
			val factory = Factory("PayPalCheckoutViewModel.kt", `PayPalCheckoutViewModel$checkShippingAddress$1`::class.java)
			`ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "accept", "com.melvovan.mobile.prepay.checkout.express.paypal.viewmodel.PayPalCheckoutViewModel\$checkShippingAddress\$1", "retrofit2.Response", "it", "", "void"), 116)
		}
	}
}
