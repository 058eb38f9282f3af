/*
 * Hides the fragment's progress dialog and then saves, with that work passed through
 * CrashHandleAspect. invoke builds a join point from tjp, wraps itself and that point in a
 * CustomerLocaleUpdateClosure, and hands the linked closure to interceptTryAndCatch. The closure's
 * run calls back into aroundBody0 with the same two values.
 */
package com.melvovan.mobile.postpay.regional

import com.melvovan.aop.CrashHandleAspect

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class CustomerLocaleUpdate(private val fragment: RegionalFragment): () -> Unit{
    companion object{
        /**
         * Built once when the companion loads and shared by every invoke call as the static
         * description of invoke.
         */
        val tjp: JoinPoint.StaticPart = Factory("RegionalFragment.kt", CustomerLocaleUpdate::class.java).let { factory ->
            factory.makeSJP("method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.postpay.regional.RegionalFragment\$updateCustomerLocale\$2",
                    "",
                    "",
                    "",
                    "void"
                ), 278)
        }

        // Body of invoke, run through CrashHandleAspect
        fun aroundBody0(update: CustomerLocaleUpdate, point: JoinPoint) {
            update.fragment.hideProgressDialog()
            // Runs only after hideProgressDialog returns, so an exception from it means save is
            // not reached.
            update.fragment.save()
        }
    }

    override fun invoke() {
        // The same object is passed as both this and target of the join point.
        val point = Factory.makeJP(tjp, this, this)
        CrashHandleAspect.aspectOf().interceptTryAndCatch(
            CustomerLocaleUpdateClosure(arrayOf<Any?>(this, point)).linkClosureAndJoinPoint(69648))
    }
}
