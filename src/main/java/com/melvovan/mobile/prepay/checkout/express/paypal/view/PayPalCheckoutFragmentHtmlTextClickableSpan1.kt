/*
 * A clickable text span that forwards clicks to the listener it was built with and draws its text
 * underlined, with both callbacks run through CrashHandleAspect. Each callback builds a join point
 * from a static part that the companion prepares once when the class loads. It then packs the
 * receiver, the argument and the join point into an array and hands a closure over that array to
 * interceptTryAndCatch. The closure later calls the matching aroundBody method, which holds the
 * real work.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class `PayPalCheckoutFragment$htmlText$clickableSpan$1`(private val listener: View.OnClickListener) : ClickableSpan() {
  public override fun onClick(textView: View) {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this, textView)
    val interceptor = CrashHandleAspect.aspectOf()
    // Order matters: the closure reads the span from slot 0, the view from slot 1 and the join
    // point from slot 2.
    val state = arrayOf<Any>(this, textView, point)
    interceptor.interceptTryAndCatch(`PayPalCheckoutFragment$htmlText$clickableSpan$1$AjcClosure1`(state).linkClosureAndJoinPoint(69648))
  }

  public override fun updateDrawState(ds: TextPaint) {
    val point = Factory.makeJP(`ajc$tjp_1`, this, this, ds)
    val interceptor = CrashHandleAspect.aspectOf()
    val state = arrayOf<Any>(this, ds, point)
    interceptor.interceptTryAndCatch(`PayPalCheckoutFragment$htmlText$clickableSpan$1$AjcClosure3`(state).linkClosureAndJoinPoint(69648))
  }

  public companion object {
    private lateinit var `ajc$tjp_0`: JoinPoint.StaticPart

    private lateinit var `ajc$tjp_1`: JoinPoint.StaticPart

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val Panda = Factory("PayPalCheckoutFragment.kt", `PayPalCheckoutFragment$htmlText$clickableSpan$1`::class.javaObjectType as Class<Any>)
      `ajc$tjp_0` = Panda.makeSJP("method-execution", Panda.makeMethodSig("1", "onClick", "com.melvovan.mobile.prepay.checkout.express.paypal.view.PayPalCheckoutFragment\$htmlText\$clickableSpan\$1", "android.view.View", "textView", "", "void"), 0)
      `ajc$tjp_1` = Panda.makeSJP("method-execution", Panda.makeMethodSig("1", "updateDrawState", "com.melvovan.mobile.prepay.checkout.express.paypal.view.PayPalCheckoutFragment\$htmlText\$clickableSpan\$1", "android.text.TextPaint", "ds", "", "void"), 0)
    }

    @JvmStatic
    fun onClick_aroundBody0(o: `PayPalCheckoutFragment$htmlText$clickableSpan$1`, textView: View, point: JoinPoint) {
      o.listener.onClick(textView)
    }

    @JvmStatic
    fun updateDrawState_aroundBody2(o: `PayPalCheckoutFragment$htmlText$clickableSpan$1`, ds: TextPaint, point: JoinPoint) {
      // The base ClickableSpan drawing is not called here, so underlining is the only change made
      // to ds.
      ds.isUnderlineText = true
    }
  }
}
