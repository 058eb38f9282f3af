/*
 * Holds one shared instance of each Firebase event verifier and exposes it through a getter
 * property, which callers use to pick the verifier for an event type. Each getter reads its
 * private field at call time, so the public getters can be declared before the fields they return.
 * Because each getter's catch yields null, every property's type is nullable, and callers have to
 * handle a null verifier.
 */
package com.melvovan.mobile.tracking.verify.firebase

import com.melvovan.aop.plugin.HandleExceptionUtils

object FirebaseVerifiers {
	/**
	 * If reading the field raises an Exception, it is reported under a getter-style name such as
	 * "getPurchase", and null is returned in its place.
	 */
	val purchase get() = try { purchaseVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getPurchase", e, "Tracking"); null }
	val addToCartSpec get() = try { addToCartVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getAddToCartSpec", e, "Tracking"); null }
	val viewCart get() = try { viewCartVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getViewCart", e, "Tracking"); null }
	val removeFromCart get() = try { removeFromCartVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getRemoveFromCart", e, "Tracking"); null }
	val beginCheckout get() = try { beginCheckoutVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getBeginCheckout", e, "Tracking"); null }
	val signup get() = try { signupVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getSignup", e, "Tracking"); null }
	val login get() = try { loginVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getLogin", e, "Tracking"); null }
	val addShippingInfo get() = try { addShippingInfoVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getAddShippingInfo", e, "Tracking"); null }
	val addPaymentInfo get() = try { addPaymentInfoVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getAddPaymentInfo", e, "Tracking"); null }
	val viewItemInfo get() = try { viewItemVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getViewItemInfo", e, "Tracking"); null }
	val firstPurchase get() = try { firstPurchaseVerifier } catch (e: Exception) { HandleExceptionUtils.handleException("getFirstPurchase", e, "Tracking"); null }

	/**
	 * Created once, when the object is first accessed, and the same instance is returned on every
	 * read of purchase.
	 */
	private val purchaseVerifier = PurchaseVerifier()
	private val addToCartVerifier = AddToCartVerifier()
	private val viewCartVerifier = ViewCartVerifier()
	private val removeFromCartVerifier = RemoveFromCartVerifier()
	private val beginCheckoutVerifier = BeginCheckoutVerifier()
	private val signupVerifier = SignupVerifier()
	private val loginVerifier = LoginVerifier()
	private val addShippingInfoVerifier = AddShippingInfoVerifier()
	private val addPaymentInfoVerifier = AddPaymentInfoVerifier()
	private val viewItemVerifier = ViewItemVerifier()
	private val firstPurchaseVerifier = FirstPurchaseVerifier()
}
