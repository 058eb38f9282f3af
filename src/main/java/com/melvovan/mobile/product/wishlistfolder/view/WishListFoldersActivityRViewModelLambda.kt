/*
 * Resolves a WishListFoldersViewModel through Koin as a no-argument lambda. Each call passes
 * through two nested CrashHandleAspect advices before the lookup runs. invoke calls invoke_2,
 * which wraps the product-module advice around invoke_aroundBody2. That method wraps the
 * legacy-module advice around invoke_aroundBody0, which calls getViewModel on the activity. Both
 * layers share the lambda and one JoinPoint through a closure's state array. Exceptions at the
 * innermost and outermost levels are logged through HandleExceptionUtils and become a null
 * ViewModel.
 */
package com.melvovan.mobile.product.wishlistfolder.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * The constructor values are stored unchanged and are only read inside invoke_aroundBody0, where
 * all four go to getViewModel on every call.
 */
class `WishListFoldersActivityR$special$$inlined$viewModel$default$2`(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?,
) : Lambda<ViewModel?>(0), () -> ViewModel? {

    // Runs invoke_aroundBody2 through CrashHandleAspect's product-module advice.
    fun invoke_2(): ViewModel? {
        // Made fresh on each call and shared by both advice layers through the closure state.
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val closure: AroundClosure =
            `WishListFoldersActivityR$special$$inlined$viewModel$default$2$AjcClosure3`(arrayOf(this, point))
        val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        // unlink runs whether the advice returns or throws, so the linked closure is always
        // released before this method exits.
        val result = try {
            val intercepted = aspect.interceptTryAndCatchForProductModule(proceedingPoint)
            closure.unlink()
            intercepted
        } catch (e: Throwable) {
            closure.unlink()
            throw e
        }
        // Null passes the cast, while any other non-ViewModel result throws ClassCastException,
        // which invoke converts to null.
        return result as ViewModel?
    }

    /**
     * Callers must accept null, because any Exception from the advice chain is logged and
     * swallowed, while an Error still propagates.
     */
    override fun invoke(): ViewModel? {
        return try {
            invoke_2()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e)
            null
        }
    }

    companion object {
        /**
         * Built once at class load and reused for every invocation of this lambda.
         */
        private val invokeStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory(
                "ActivityExt.kt",
                `WishListFoldersActivityR$special$$inlined$viewModel$default$2`::class.java,
            )
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.product.wishlistfolder.view.WishListFoldersActivityR\$special\$\$inlined\$viewModel\$default\$2",
                    "", "", "", "androidx.lifecycle.ViewModel",
                ),
                39,
            )
        }

        @JvmStatic
        internal fun invoke_aroundBody0(
            lambda: `WishListFoldersActivityR$special$$inlined$viewModel$default$2`,
            point: JoinPoint,
        ): ViewModel? {
            return try {
                // The stored qualifier, owner supplier and parameters, which may be null, are
                // passed as they are, and any Exception from the lookup is logged and returns
                // null.
                lambda.activity.getViewModel(
                    lambda.qualifier,
                    lambda.owner,
                    WishListFoldersViewModel::class,
                    lambda.parameters,
                )
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("invoke", e)
                null
            }
        }

        @JvmStatic
        internal fun invoke_aroundBody2(
            lambda: `WishListFoldersActivityR$special$$inlined$viewModel$default$2`,
            point: JoinPoint,
        ): ViewModel? {
            val aspect = CrashHandleAspect.aspectOf()
            val closure: AroundClosure =
                `WishListFoldersActivityR$special$$inlined$viewModel$default$2$AjcClosure1`(arrayOf(lambda, point))
            val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            val result = try {
                // The legacy-module advice result is cast to ViewModel in the same way as the
                // outer layer's result.
                val intercepted = aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
                closure.unlink()
                intercepted
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as ViewModel?
        }
    }
}
