/*
 * Supplies a Koin ViewModelOwner built from the held activity, with the call routed through
 * CrashHandleAspect's around advice. invoke calls invokeAdvised. invokeAdvised builds a JoinPoint
 * from the companion's static part, links it with an AroundClosure holding this instance, and
 * hands the resulting ProceedingJoinPoint to the product-module interceptor. invokeWoven repeats
 * that pattern with the legacy-module interceptor. invokeOriginal holds the plain
 * ViewModelOwner.from call.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.appcompat.app.AppCompatActivity

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class ActivityViewModelOwnerLambda1(private val activity: AppCompatActivity) :
    Function0<ViewModelOwner?> {
    /**
     * An Exception anywhere in the advice chain is reported under the name "invoke" and yields a
     * null owner. This includes a ClassCastException from the result cast. Errors are not caught
     * here.
     */
    override fun invoke(): ViewModelOwner? {
        try {
            return invokeAdvised()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "invoke",
                e
            )
            return null
        }
    }

    fun invokeAdvised(): ViewModelOwner? {
        var o = this
        try {
            var jp: JoinPoint = Factory.makeJP(joinPoint, o, o)
            var aspect = CrashHandleAspect.aspectOf()
            // Slot 0 is the instance and slot 1 the JoinPoint. The closures in this package read
            // their state in that order.
            var os = arrayOf<Any?>(o, jp)
            var closure: AroundClosure = ActivityViewModelOwnerLambda1Closure3(os)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                val value = aspect.interceptTryAndCatchForProductModule(point)
                // unlink runs on both the return and the throw path, so the link made above never
                // outlives this call.
                closure.unlink()
                value
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as ViewModelOwner?
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        /**
         * preClinit assigns this from the companion's init block before invokeAdvised reads it. If
         * it were unassigned, makeJP would fail on the lateinit access.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        @JvmStatic
        private fun preClinit() {
            var factory = Factory("ActivityExt.kt", ActivityViewModelOwnerLambda1::class.java)
            joinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$special\$\$inlined\$viewModel\$default\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        init {
            preClinit()
        }

        @JvmStatic
        fun invokeOriginal(
            `_this`: ActivityViewModelOwnerLambda1,
            joinPoint: JoinPoint
        ): ViewModelOwner? {
            try {
                // Any Exception from building the owner is reported and turned into null rather
                // than thrown.
                return ViewModelOwner.from(`_this`.activity)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException(
                    "invoke",
                    e
                )
                return null
            }
        }

        @JvmStatic
        fun invokeWoven(
            `_this`: ActivityViewModelOwnerLambda1,
            thisJoinPoint: JoinPoint
        ): ViewModelOwner? {
            var aspect = CrashHandleAspect.aspectOf()
            var originalMethodArgs: Array<Any?> = arrayOf(`_this`, thisJoinPoint)
            var closure = ActivityViewModelOwnerLambda1Closure1(originalMethodArgs)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                val value = aspect.interceptTryAndCatchForLegacyModule(point)
                closure.unlink()
                value
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as ViewModelOwner?
        }
    }
}
