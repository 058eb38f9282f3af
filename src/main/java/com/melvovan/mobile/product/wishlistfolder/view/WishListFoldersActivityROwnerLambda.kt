/*
 * Produces a ViewModelOwner for the stored activity as a no-argument lambda. Each call passes
 * through two nested CrashHandleAspect advices before the real lookup runs. invoke calls invoke_2,
 * which wraps the product-module advice around invoke_aroundBody2. That method wraps the
 * legacy-module advice around invoke_aroundBody0, which builds the owner from the activity. Both
 * layers carry the lambda and one shared JoinPoint in a closure's state array, and the closures
 * call back into the companion's static bodies.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `WishListFoldersActivityR$special$$inlined$viewModel$default$1`(private val activity: AppCompatActivity) :
    Lambda<ViewModelOwner?>(0), () -> ViewModelOwner? {

    // Runs invoke_aroundBody2 through CrashHandleAspect's product-module advice.
    fun invoke_2(): ViewModelOwner? {
        // The JoinPoint is built once per call and placed in the closure state, so both advice
        // layers receive the same point.
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure =
            `WishListFoldersActivityR$special$$inlined$viewModel$default$1$AjcClosure3`(arrayOf(this, point))
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // unlink runs on both the returning and the throwing path, so the closure linked above
        // never stays linked after the advice finishes.
        val result = try {
            val intercepted = aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
            intercepted
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
        // A null result passes the cast, but any other non-ViewModelOwner value throws
        // ClassCastException, which invoke catches and turns into null.
        return result as ViewModelOwner?
    }

    override fun invoke(): ViewModelOwner? {
        return try {
            invoke_2()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    companion object {
        /**
         * Built once when the class loads and shared by every JoinPoint that invoke_2 creates.
         */
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory(
                "ActivityExt.kt",
                `WishListFoldersActivityR$special$$inlined$viewModel$default$1`::class.java,
            )
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$special\$\$inlined\$viewModel\$default\$1",
                    "", "", "", "org.koin.android.viewmodel.ViewModelOwner",
                ),
                35,
            )
        }

        @JvmStatic
        internal fun invoke_aroundBody0(
            lambda: `WishListFoldersActivityR$special$$inlined$viewModel$default$1`,
            point: JoinPoint,
        ): ViewModelOwner? {
            return try {
                // An exception from the cast or from ViewModelOwner.from is logged and returned as
                // null, so the advices above get a value instead of a throw.
                ViewModelOwner.from(lambda.activity as ViewModelStoreOwner)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                null
            }
        }

        @JvmStatic
        internal fun invoke_aroundBody2(
            lambda: `WishListFoldersActivityR$special$$inlined$viewModel$default$1`,
            point: JoinPoint,
        ): ViewModelOwner? {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                `WishListFoldersActivityR$special$$inlined$viewModel$default$1$AjcClosure1`(arrayOf(lambda, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result = try {
                // Whatever the legacy-module advice returns is cast in the same way as in
                // invoke_2.
                val intercepted = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
                intercepted
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as ViewModelOwner?
        }
    }
}
