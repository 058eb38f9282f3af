/*
 * Acts as a single shared click listener that sends every click through CrashHandleAspect rather
 * than handling it inline. onClick wraps the listener, the clicked view and a runtime join point
 * into an AroundClosure. It then hands the linked join point to interceptTryAndCatch, and
 * onClick_aroundBody0 is reached only when that advice proceeds through the closure. The one
 * static join point part is built in the object's init, before any click can arrive.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import android.view.View

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal object `OrderReviewFragment$showLoadingBar$1` : View.OnClickListener {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    // Join point descriptor handed to CrashHandleAspect for the click handler
    private fun preClinit() {
        val factory = Factory("OrderReviewFragment.kt", `OrderReviewFragment$showLoadingBar$1`::class.java)
        `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$showLoadingBar\$1", "android.view.View", "it", "", "void"), 2811)
    }

    init {
        preClinit()
    }

    override public fun onClick(view: View?) {

        // The view may be null and is stored as it is. The closure casts it back to View?, so a
        // null click source passes through unchanged.
        val aroundClosure = `OrderReviewFragment$showLoadingBar$1$AjcClosure1`(arrayOf(this, view, Factory.makeJP(`ajc$tjp_0`, this, this, view)))
        CrashHandleAspect.aspectOf().interceptTryAndCatch(aroundClosure.linkClosureAndJoinPoint(69648))
    }

    @JvmStatic
    internal fun onClick_aroundBody0(listener: `OrderReviewFragment$showLoadingBar$1`, it: View?, joinPoint: JoinPoint) {
    }
}
