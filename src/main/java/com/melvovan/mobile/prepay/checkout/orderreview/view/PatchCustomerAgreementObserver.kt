/*
 * Singleton observer for the customer-agreement patch result. It passes each Boolean through the
 * crash-handling aspect to a body that does nothing with it. Because it is an object, its
 * join-point static part is an ordinary property set when the object is initialised, not a
 * companion field.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.lifecycle.Observer
import com.melvovan.aop.CrashHandleAspect
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal object PatchCustomerAgreementObserver : Observer<Boolean> {
    /**
     * Declared before onChanged, so it is set during object initialisation and is ready for the
     * first call.
     */
    private val joinPointStaticPart: JoinPoint.StaticPart =
        Factory("OrderReviewFragment.kt", PatchCustomerAgreementObserver::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onChanged",
                    "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$patchCustomerAgreementObserver\$1",
                    "java.lang.Boolean", "it", "", "void"), 772)
        }

    override fun onChanged(it: Boolean?) {
        // Body runs through the crash-handling aspect
        val point = Factory.makeJP(joinPointStaticPart, this, this, it)
        val aspect = CrashHandleAspect.aspectOf()
        // The possibly null Boolean is kept at state[1], where the closure reads it.
        val os = arrayOf<Any?>(this, it, point)
        aspect.interceptTryAndCatch(PatchCustomerAgreementObserverAjcClosure1(os).linkClosureAndJoinPoint(69648))
    }

    /**
     * Called by PatchCustomerAgreementObserverAjcClosure1 with this same singleton as o.
     */
    @JvmStatic
    internal fun onChanged_aroundBody0(o: PatchCustomerAgreementObserver, b: Boolean?, point: JoinPoint) {
        // The value is ignored
    }
}
