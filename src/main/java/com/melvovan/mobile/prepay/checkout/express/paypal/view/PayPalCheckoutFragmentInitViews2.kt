/*
 * A click handler that places a PayPal order and runs its work through CrashHandleAspect by way of
 * a closure over onSafetyClick_aroundBody0. That body gathers the checkout web domain, the screen
 * and browser details, the fragment's address, raw total and shipping method, an optional
 * ThreatMetrix session id and the nonce argument. It puts them all into a PlaceOrderModel. If the
 * view model's placeOrder returns false, the fragment shows the terms dialog; otherwise it shows
 * the loading bar.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.SafetyOnClickListener
import com.melvovan.mobile.commons.utils.legacy.ThreatMetrixUtil
import com.melvovan.mobile.commons.utils.legacy.toJson
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.BrowserInfo
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.PlaceOrderModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `PayPalCheckoutFragment$initViews$2`(private val fragment: PayPalCheckoutFragment) : SafetyOnClickListener() {
  public override fun onSafetyClick(v: View) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, v)
    val interceptor = CrashHandleAspect.aspectOf()
    val state = arrayOf<Any>(this, v, point)
    interceptor.interceptTryAndCatch(`PayPalCheckoutFragment$initViews$2$AjcClosure1`(state).linkClosureAndJoinPoint(69648))
  }

  public companion object {
    private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val Panda = Factory("PayPalCheckoutFragment.kt", `PayPalCheckoutFragment$initViews$2`::class.javaObjectType as Class<Any>)
      `ajc$tjp_0` = Panda.makeSJP("method-execution", Panda.makeMethodSig("1", "onSafetyClick", "com.melvovan.mobile.prepay.checkout.express.paypal.view.PayPalCheckoutFragment\$initViews\$2", "android.view.View", "v", "", "void"), 0)
    }

    @JvmStatic
    fun onSafetyClick_aroundBody0(o: `PayPalCheckoutFragment$initViews$2`, v: View, point: JoinPoint) {
      val instance: PreferenceManager = PreferenceManager.getInstance()
      val checkoutWebDomain = instance.checkoutWebDomain
      val screenWidth = PayPalCheckoutFragment.SCREEN_WIDTH
      val screenHeight = PayPalCheckoutFragment.SCREEN_HEIGHT
      val colorDepth = PayPalCheckoutFragment.COLOR_DEPTH
      // System.getProperty gives null when http.agent is unset, and the value goes into
      // BrowserInfo unchanged.
      val userAgent = System.getProperty("http.agent")
      val languageCode = MelvoVanAccountManager.getLanguageCode()
      val browserInfo = BrowserInfo(screenWidth, screenHeight, colorDepth, languageCode, false, userAgent).toJson()
      val address = o.fragment.address
      val rawTotal = o.fragment.rawTotal
      // Without a stored session id the order is still built, with null in the session slot, and
      // that null is also what gets logged.
      val threatMetrixSessionId = if (ThreatMetrixUtil.hasThreatMetrixSessionId()) {
        ThreatMetrixUtil.getThreatMetrixSessionId()
      } else {
        null
      }
      ThreatMetrixUtil.logThreatMetrixSessionId(PayPalCheckoutFragment::class.java.canonicalName, "get", threatMetrixSessionId)
      // A missing arguments bundle or a missing nonce key yields a null nonce instead of failing.
      val nonce = o.fragment.arguments?.getString("nonce")
      val shippingMethodId = o.fragment.shippingMethodId
      // The arguments are positional: the payment method name, total, domain, address, shipping
      // method, session id, browser info and nonce fill named slots, and the true flag and the
      // nulls fill the rest.
      val model = PlaceOrderModel("Braintree_PayPal", null, null, null, rawTotal, null, null, checkoutWebDomain, true, null, address, shippingMethodId, threatMetrixSessionId, browserInfo, null, null, nonce)
      // placeOrder refuses the order while the terms and conditions are not accepted
      if (!o.fragment.payPalViewModel.placeOrder(model)) {
        o.fragment.showAcceptTermsAndConditionDialog()
        return
      }
      // The loading bar appears only after placeOrder accepts the model, because the refused path
      // returns first.
      o.fragment.showLoadingBar()
    }
  }
}
