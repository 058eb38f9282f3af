/*
 * Produces a Koin ViewModelOwner for the held activity through a three-step around-advice chain.
 * invoke calls invokeAdvised, which passes a linked ProceedingJoinPoint to the product-module
 * interceptor. If that interceptor proceeds, ActivityViewModelOwnerLambda3Closure3 calls
 * invokeWoven. invokeWoven does the same with the legacy-module interceptor and
 * ActivityViewModelOwnerLambda3Closure1. That closure's run reaches invokeOriginal and
 * ViewModelOwner.from. Failures at the invoke and invokeOriginal levels become null.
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

class ActivityViewModelOwnerLambda3(private val activity: AppCompatActivity) :
    Function0<ViewModelOwner?> {
    /**
     * Any Exception, including a bad cast of the aspect's result, is reported and returns null.
     * Errors still propagate to the caller.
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
            var jp: JoinPoint = Factory.makeJP(Companion.joinPoint, o, o)
            var aspect = CrashHandleAspect.aspectOf()
            // ActivityViewModelOwnerLambda3Closure3 casts state[0] to this class and state[1] to
            // JoinPoint, so this order must not change.
            var os = arrayOf<Any?>(o, jp)
            var closure: AroundClosure = ActivityViewModelOwnerLambda3Closure3(os)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                // Whatever the interceptor returns, not what ViewModelOwner.from returns, becomes
                // this call's result.
                val value = aspect.interceptTryAndCatchForProductModule(point)
                closure.unlink()
                value
            } catch (e: Throwable) {
                // The closure is unlinked before rethrowing, so a failing interceptor leaves no
                // link behind.
                closure.unlink()
                throw e
            }
            return result as ViewModelOwner?
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        private lateinit var joinPoint: JoinPoint.StaticPart

        @JvmStatic
        private fun preClinit() {
            var factory = Factory("ActivityExt.kt", ActivityViewModelOwnerLambda3::class.java)
            // The signature describes a no-argument invoke returning ViewModelOwner. The same
            // static part is reused for every JoinPoint this class creates.
            joinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$special\$\$inlined\$viewModel\$default\$3", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }

        init {
            preClinit()
        }

        /**
         * This is the innermost step, reached from ActivityViewModelOwnerLambda3Closure1.run. The
         * joinPoint argument is not used.
         */
        @JvmStatic
        fun invokeOriginal(
            `_this`: ActivityViewModelOwnerLambda3,
            joinPoint: JoinPoint
        ): ViewModelOwner? {
            try {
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
            `_this`: ActivityViewModelOwnerLambda3,
            thisJoinPoint: JoinPoint
        ): ViewModelOwner? {
            var aspect = CrashHandleAspect.aspectOf()
            var originalMethodArgs: Array<Any?> = arrayOf(`_this`, thisJoinPoint)
            // The array order matches what ActivityViewModelOwnerLambda3Closure1 reads: the lambda
            // first, then the JoinPoint.
            var closure = ActivityViewModelOwnerLambda3Closure1(originalMethodArgs)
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
