/*
 * Resolves a WishListFoldersViewModel for the held activity through Koin, with the lookup wrapped
 * in CrashHandleAspect's around advice. The constructor keeps the qualifier, owner supplier and
 * parameters that invokeOriginal later forwards to getViewModel. invoke calls invokeAdvised, which
 * links an AroundClosure and hands it to the product-module interceptor. If that interceptor
 * proceeds, FolderViewModelLambdaClosure3 calls invokeWoven, which uses the legacy-module
 * interceptor and FolderViewModelLambdaClosure1 to reach invokeOriginal. Exceptions at the invoke
 * and invokeOriginal levels are reported and produce null.
 */
package com.melvovan.mobile.product.wishlist.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.wishlistfolder.viewmodel.WishListFoldersViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * owner can be any Function0 returning ViewModelOwner?, for example ActivityViewModelOwnerLambda1
 * or ActivityViewModelOwnerLambda3. It is handed to Koin as a function, not called here.
 */
class FolderViewModelLambda(
    private val activity: AppCompatActivity,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner?>,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel?> {
    /**
     * The caller gets null instead of an exception when resolution or the result cast fails.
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
            // FolderViewModelLambdaClosure3 expects the lambda at index 0 and the JoinPoint at
            // index 1.
            var os = arrayOf<Any?>(o, jp)
            var closure: AroundClosure = FolderViewModelLambdaClosure3(os)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                // The interceptor's return value becomes the result, so the aspect decides what
                // ViewModel, if any, comes back.
                val value = aspect.interceptTryAndCatchForProductModule(point)
                closure.unlink()
                value
            } catch (e: Throwable) {
                // The closure is unlinked on failure too, so the link never outlives this call.
                closure.unlink()
                throw e
            }
            return result as ViewModel?
        } catch (th: Throwable) {
            throw th
        }
    }

    companion object {
        /**
         * This is filled once by preClinit during companion initialization. Every invokeAdvised
         * call reads it to build its JoinPoint.
         */
        private lateinit var joinPoint: JoinPoint.StaticPart

        @JvmStatic
        private fun preClinit() {
            var factory = Factory("ActivityExt.kt", FolderViewModelLambda::class.java)
            // The signature names a no-argument invoke returning androidx.lifecycle.ViewModel. The
            // aspect therefore sees the general ViewModel type, not WishListFoldersViewModel.
            joinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.product.wishlist.view.FolderSelectActivityR\$special\$\$inlined\$viewModel\$default\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39)
        }

        init {
            preClinit()
        }

        @JvmStatic
        fun invokeOriginal(
            `_this`: FolderViewModelLambda,
            joinPoint: JoinPoint
        ): ViewModel? {
            try {
                // Koin resolves WishListFoldersViewModel with the stored qualifier and parameters,
                // scoped to whatever owner the supplier yields. A lookup Exception is reported and
                // gives null.
                return `_this`.activity.getViewModel(
                    `_this`.qualifier,
                    `_this`.owner as () -> ViewModelOwner,
                    WishListFoldersViewModel::class,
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
            `_this`: FolderViewModelLambda,
            thisJoinPoint: JoinPoint
        ): ViewModel? {
            var aspect = CrashHandleAspect.aspectOf()
            var originalMethodArgs: Array<Any?> = arrayOf(`_this`, thisJoinPoint)
            // FolderViewModelLambdaClosure1 reads this same slot order and calls invokeOriginal
            // with it.
            var closure = FolderViewModelLambdaClosure1(originalMethodArgs)
            var point: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            var result: Any? = try {
                val value = aspect.interceptTryAndCatchForLegacyModule(point)
                closure.unlink()
                value
            } catch (e: Throwable) {
                closure.unlink()
                throw e
            }
            return result as ViewModel?
        }
    }
}
