/*
 * Observes the cancel-order result as ViewData and reacts on the fragment: an error shows the
 * internal-error cancel dialog, and a success hands the ErrorJsonModel to handleCancelResponse.
 * onChanged does not do this work itself. It builds a join point from the static part the
 * companion creates once, then packs itself, the ViewData and that join point into an array. It
 * passes a closure over that array to CrashHandleAspect.interceptTryAndCatch, which reaches
 * onChanged_aroundBody0 through the matching AjcClosure1 class.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.core.models.legacy.ErrorJsonModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class `OrderDetailFragmentKT$cancelObserver$1`(private val fragment: OrderDetailFragmentKT) :
    Observer<ViewData<ErrorJsonModel, Throwable>> {
    companion object {
        /**
         * Set once, when the companion initialises, and shared by every onChanged call to describe
         * the intercepted method.
         */
        private var staticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("OrderDetailFragmentKT.kt", `OrderDetailFragmentKT$cancelObserver$1`::class.java)
            staticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "onChanged",
                    "com.melvovan.mobile.postpay.myaccount.orderdetails.view.OrderDetailFragmentKT\$cancelObserver\$1",
                    "com.melvovan.mobile.base.legacy.ViewData", "viewData", "", "void"
                ), 239
            )
        }

        /**
         * Holds the real handling. It does nothing when the fragment has no activity, or when the
         * status is neither ERROR nor SUCCESS.
         */
        @JvmStatic
        @Throws(Throwable::class)
        internal fun onChanged_aroundBody0(
            observer: `OrderDetailFragmentKT$cancelObserver$1`,
            viewData: ViewData<*, *>,
            joinPoint: JoinPoint?
        ) {
            if (observer.fragment.getActivity() != null) {
                when (viewData.status) {
                    ViewData.Status.ERROR -> observer.fragment.showOrderCancelFailInternalErrorDialog()
                    ViewData.Status.SUCCESS -> observer.fragment.handleCancelResponse(viewData.data as ErrorJsonModel?)
                    else -> {
                    }
                }
            }
        }
    }

    override fun onChanged(viewData: ViewData<ErrorJsonModel, Throwable>) {
        // Runs the handler through CrashHandleAspect; 69648 are the closure link flags
        val joinPoint = Factory.makeJP(staticPart, this, this, viewData)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order (observer, viewData, joinPoint) must match the casts in the closure's
        // run.
        val args = arrayOf<Any?>(this, viewData, joinPoint)
        aspect.interceptTryAndCatch(
            `OrderDetailFragmentKT$cancelObserver$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648)
        )
    }
}
