/*
 * Casts the fragment, text string, click listener and join point saved in the closure state and
 * returns what the static htmlText body produces.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

// Around-advice closure that runs the woven body of htmlText.
class `PayPalCheckoutFragment$AjcClosure25`(args: Array<Any?>) : AroundClosure(args) {

    @Throws(Throwable::class)
    override fun run(args: Array<out Any?>?): Any? {
        val state = this.state
        // The body's result is passed back to the advice as is.
        return PayPalCheckoutFragment.htmlText_aroundBody24(
                state[0] as PayPalCheckoutFragment?, state[1] as String?, state[2] as View.OnClickListener?, state[3] as JoinPoint?)
    }
}
