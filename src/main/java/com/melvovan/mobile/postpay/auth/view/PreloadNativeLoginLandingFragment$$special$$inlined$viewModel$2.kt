/*
 * Yields the LoginViewModel for the fragment, with the lookup run inside the crash-handling around
 * advice. The constructor captures the fragment, an optional qualifier, an owner supplier and an
 * optional parameters supplier. invoke makes a join point from the static part that the companion
 * initializer sets up once. It hands itself and that point to the advice through a closure and
 * casts the result back. invoke_aroundBody0, reached from the closure's run, reads the four
 * captured values and asks Koin's getViewModel for a LoginViewModel.
 */
package com.melvovan.mobile.postpay.auth.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.auth.viewModel.LoginViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2`(
    private val thisArg: Fragment,
    private val qualifier: Qualifier?,
    private val owner: Function0<ViewModelOwner>,
    private val parameters: Function0<DefinitionParameters>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    // The body runs through the crash-handling around advice
    override fun invoke(): ViewModel {
        val point = Factory.makeJP(invokeStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, point)
        // The result is cast to a non-null ViewModel, so a null coming back from the advice throws
        // here instead of reaching the caller.
        return aspect.interceptTryAndCatch(
            `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648)
        ) as ViewModel
    }

    companion object {
        /**
         * This is assigned once by preClinit during companion initialization and is read on every
         * invoke to build its join point.
         */
        private var invokeStaticPart: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory(
                "FragmentExt.kt",
                `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2`::class.java
            )
            invokeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "invoke",
                    "com.melvovan.mobile.postpay.auth.view.PreloadNativeLoginLandingFragment\$\$special\$\$inlined\$viewModel\$2",
                    "", "", "", "androidx.lifecycle.ViewModel"
                ),
                39
            )
        }

        @JvmStatic
        internal fun invoke_aroundBody0(`this`: `PreloadNativeLoginLandingFragment$$special$$inlined$viewModel$2`, joinPoint: JoinPoint): ViewModel {
            val fragment = `this`.thisArg
            val qualifier = `this`.qualifier
            val owner = `this`.owner
            val parameters = `this`.parameters
            // A null qualifier or a null parameters supplier is passed through unchanged, while
            // the owner supplier is always handed over.
            return fragment.getViewModel(qualifier, owner, LoginViewModel::class, parameters)
        }
    }
}
