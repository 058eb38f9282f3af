/*
 * A checkbox listener that copies the checked state into the fragment's payPalViewModel as
 * acceptance of the terms and conditions. onCheckedChanged builds a join point from the static
 * part set up when the companion loads. It passes a closure over the receiver, view, flag and join
 * point to CrashHandleAspect, and the closure calls onCheckedChanged_aroundBody0, which does the
 * write.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.widget.CompoundButton
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `PayPalCheckoutFragment$initViews$1`(private val fragment: PayPalCheckoutFragment) : CompoundButton.OnCheckedChangeListener {
  public override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, v, isChecked)
    val interceptor = CrashHandleAspect.aspectOf()
    // isChecked is boxed into slot 2, and the closure casts it back to Boolean.
    val state = arrayOf<Any>(this, v, isChecked, point)
    interceptor.interceptTryAndCatch(`PayPalCheckoutFragment$initViews$1$AjcClosure1`(state).linkClosureAndJoinPoint(69648))
  }

  public companion object {
    private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val Panda = Factory("PayPalCheckoutFragment.kt", `PayPalCheckoutFragment$initViews$1`::class.javaObjectType as Class<Any>)
      `ajc$tjp_0` = Panda.makeSJP("method-execution", Panda.makeMethodSig("11", "onCheckedChanged", "com.melvovan.mobile.prepay.checkout.express.paypal.view.PayPalCheckoutFragment\$initViews\$1", "android.widget.CompoundButton:boolean", "\$noName_0:isChecked", "", "void"), 146)
    }

    @JvmStatic
    fun onCheckedChanged_aroundBody0(o: `PayPalCheckoutFragment$initViews$1`, v: CompoundButton, isChecked: Boolean, point: JoinPoint) {
      // Each change overwrites the flag, so unchecking clears an earlier acceptance.
      o.fragment.payPalViewModel.acceptedTermsAndConditions = isChecked
    }
  }
}
