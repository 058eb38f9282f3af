/*
 * Provides a WishListViewModel for the held activity through Koin, running the lookup inside
 * CrashHandleAspect's around advice. invoke goes to invokeAdvised, which passes a
 * ProceedingJoinPoint linked to WishListViewModelLambdaClosure3 to the product-module interceptor.
 * If the interceptor proceeds, that closure reaches invokeWoven. invokeWoven links
 * WishListViewModelLambdaClosure1 for the legacy-module interceptor, whose run calls
 * invokeOriginal. That final step calls getViewModel with the stored qualifier, owner supplier and
 * parameters.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.wishlist.viewmodel.WishListViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The four constructor values are stored untouched. They matter only in invokeOriginal, where all
 * of them go to getViewModel.
 */
class WishListViewModelLambda(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner?>,
    private val parameters: ParametersDefinition?
) :
    Function0<ViewModel?> {
    /**
     * If advice, lookup or cast throws an Exception, it is logged through HandleExceptionUtils
     * with the name "invoke" and null is returned.
     */
    override fun invoke(): ViewModel? {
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

    fun invokeAdvised(): ViewModel? {
        var o = this
        try {
            var jp: JoinPoint = Factory.makeJP(joinPoint, o, o)
            var aspect = CrashHandleAspect.aspectOf()
            // WishListViewModelLambdaClosure3 casts slot 0 to this class and slot 1 to JoinPoint,
            // so this order is fixed.
            var os = arrayOf<Any?>(o, jp)
            var closure: AroundClosure = WishListViewModelLambdaClosure3(os)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                // The value handed back by the interceptor is what this method returns, whether or
                // not it ran the closure.
                val value = aspect.interceptTryAndCatchForProductModule(point)
                closure.unlink()
                value
            } catch (e: Throwable) {
                // Unlinking before the rethrow keeps a failed interceptor from leaving the closure
                // linked.
                closure.unlink()
                throw e
            }
            // A result that is not a ViewModel throws ClassCastException here, which invoke then
            // turns into null.
            return result as ViewModel?
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        /**
         * The companion's init block sets this before any JoinPoint is built from it. One static
         * part serves all instances.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        @JvmStatic
        private fun preClinit() {
            var factory = Factory("ActivityExt.kt", WishListViewModelLambda::class.java)
            // The recorded signature is a no-argument invoke returning
            // androidx.lifecycle.ViewModel, tagged with the source name passed to Factory.
            joinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$special\$\$inlined\$viewModel\$default\$4", "", "", "", "androidx.lifecycle.ViewModel"), 39)
        }

        init {
            preClinit()
        }

        @JvmStatic
        fun invokeOriginal(
            `_this`: WishListViewModelLambda,
            joinPoint: JoinPoint
        ): ViewModel? {
            try {
                // Koin looks up WishListViewModel against the owner the supplier returns. A thrown
                // Exception is reported and becomes null, not a crash.
                return `_this`.activity.getViewModel<WishListViewModel>(
                    `_this`.qualifier,
                    `_this`.owner as () -> ViewModelOwner,
                    WishListViewModel::class,
                    `_this`.parameters
                )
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
            `_this`: WishListViewModelLambda,
            thisJoinPoint: JoinPoint
        ): ViewModel? {
            var aspect = CrashHandleAspect.aspectOf()
            var originalMethodArgs: Array<Any?> = arrayOf(`_this`, thisJoinPoint)
            // WishListViewModelLambdaClosure1 reads the lambda from slot 0 and the JoinPoint from
            // slot 1 of this array.
            var closure = WishListViewModelLambdaClosure1(originalMethodArgs)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                val value = aspect.interceptTryAndCatchForLegacyModule(point)
                closure.unlink()
                value
            } catch (e: Throwable) {
                // The closure is unlinked on the exceptional path as well as on the normal one.
                closure.unlink()
                throw e
            }
            return result as ViewModel?
        }
    }
}
