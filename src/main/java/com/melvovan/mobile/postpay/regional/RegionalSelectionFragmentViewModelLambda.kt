/*
 * Resolves RegionalViewModel through Koin for the fragment, with the lookup run under
 * CrashHandleAspect. invoke wraps itself and a new join point in a closure and hands the closure
 * to interceptTryAndCatch. When the advice proceeds, invoke_aroundBody0 calls the fragment's
 * getViewModel with the captured qualifier, owner supplier and parameters. The static part that
 * describes this invoke method is built once, in the companion's init block.
 */
package com.melvovan.mobile.postpay.regional

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * The constructor captures every input of the Koin lookup. The owner function decides which
 * ViewModelOwner supplies the view model store. The qualifier and parameters may be null.
 */
class `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2`(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?,
) : Lambda<ViewModel>(0), Function0<ViewModel> {

    // The body runs inside the crash-handling aspect.
    override fun invoke(): ViewModel {
        // The static part is set by the companion's init block at class load, before any call to
        // invoke.
        val point = Factory.makeJP(joinPointStaticPart, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The slot order must match the casts in the AjcClosure1 run method: the lambda goes in
        // slot 0 and the join point in slot 1.
        val args = arrayOf<Any?>(this, point)
        // The advice's result is cast to ViewModel, so a null or differently typed result makes
        // this cast throw.
        return aspect.interceptTryAndCatch(
            `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2$AjcClosure1`(args)
                .linkClosureAndJoinPoint(69648),
        ) as ViewModel
    }

    companion object {

        private var joinPointStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoint()
        }

        private fun initJoinPoint() {
            val factory = Factory(
                "SharedViewModelExt.kt",
                `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2`::class.java,
            )
            // Describes a method-execution join point for invoke on this class that returns
            // androidx.lifecycle.ViewModel. Every join point that invoke creates reuses this one
            // static part.
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.postpay.regional.RegionalSelectionFragment\$\$special\$\$inlined\$sharedViewModel\$2",
                    "",
                    "",
                    "",
                    "androidx.lifecycle.ViewModel",
                ),
                39,
            )
        }

        @JvmStatic
        fun invoke_aroundBody0(
            lambda: `RegionalSelectionFragment$$special$$inlined$sharedViewModel$2`,
            point: JoinPoint,
        ): ViewModel {
            // The class argument fixes the resolved type to RegionalViewModel, while the owner
            // function is called during the lookup to pick the store. The join point argument is
            // not used.
            return lambda.fragment.getViewModel(lambda.qualifier, lambda.owner, RegionalViewModel::class, lambda.parameters)
        }
    }
}
