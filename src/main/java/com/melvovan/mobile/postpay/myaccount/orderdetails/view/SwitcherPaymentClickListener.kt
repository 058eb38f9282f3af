/*
 * Toggles the order detail screen between a collapsed and an expanded section on each click, and
 * logs an analytics event first. invoke builds an AspectJ join point and hands a
 * SwitcherPaymentClickListenerAjcClosure1 to CrashHandleAspect. When the aspect runs that closure,
 * it calls the companion invokeBody, which calls the private instance invokeBody. Which section is
 * open is held in the fragment's showPaymentInfoDetails flag.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.melvovan.R
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class SwitcherPaymentClickListener(private val fragment: OrderDetailFragmentKT) : () -> Unit {

    override fun invoke() {
        invokeAspect()
    }

    // Runs the body through CrashHandleAspect.interceptTryAndCatch
    private fun invokeAspect() {
        // Runtime join point from the shared staticPart, with this listener as both executing and
        // target object and no arguments, since invoke takes none.
        val point = Factory.makeJP(staticPart, this, this)
        // invokeBody runs only if the aspect calls run on this closure, so whatever the aspect
        // does surrounds the whole click.
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            SwitcherPaymentClickListenerAjcClosure1(arrayOf<Any>(this, point)).linkClosureAndJoinPoint(69648)
        )
    }

    private fun invokeBody() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_ORDERDETAIL_VIEWDETAIL_BILLINGADDRESS).build()
        )
        // Starting from false, the first click sets it true and shows the expanded section; the
        // next click sets it false and restores the collapsed one.
        fragment.showPaymentInfoDetails = !fragment.showPaymentInfoDetails
        if (fragment.showPaymentInfoDetails) {
            // requireView throws IllegalStateException if the fragment has no view, so clicks must
            // arrive while the view exists.
            val collapsed = fragment.requireView()
                .findViewById<ConstraintLayout>(R.id.order_fifth_section_collapsed)
            collapsed.visibility = View.GONE

            val expanded = fragment.requireView()
                .findViewById<ConstraintLayout>(R.id.order_fifth_section_expanded)
            expanded.visibility = View.VISIBLE
        } else {
            val collapsed = fragment.requireView()
                .findViewById<ConstraintLayout>(R.id.order_fifth_section_collapsed)
            collapsed.visibility = View.VISIBLE

            val expanded = fragment.requireView()
                .findViewById<ConstraintLayout>(R.id.order_fifth_section_expanded)
            expanded.visibility = View.GONE
        }
    }

    companion object {

        private val staticPart: JoinPoint.StaticPart = preClinit()

        @JvmStatic
        internal fun invokeBody(listener: SwitcherPaymentClickListener, point: JoinPoint) {
            listener.invokeBody()
        }

        private fun preClinit(): JoinPoint.StaticPart {
            val factory = Factory(
                "OrderDetailFragmentKT.kt",
                SwitcherPaymentClickListener::class.java
            )
            // Describes a method-execution join point for a no-argument invoke returning void; it
            // is built once into staticPart and reused for every click.
            return factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$switcherPaymentClickListener\$1",
                    "", "", "", "void"
                ),
                142
            )
        }

    }
}
