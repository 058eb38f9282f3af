/*
 * Resolves MfaViewModel through Koin for a fragment, with each lookup run inside
 * CrashHandleAspect. invoke makes a join point from the static part the companion builds once at
 * class load, packs itself and that point into a closure, and passes it to interceptTryAndCatch,
 * whose result is cast to ViewModel?. The closure calls invoke_aroundBody0, which asks Koin's
 * getViewModel for that class with the stored qualifier, owner supplier and optional parameters.
 */
package com.melvovan.mobile.postpay.myaccount.mfa.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.myaccount.mfa.viewmodel.MfaViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * owner supplies the store that holds the view model, so the owner passed in decides which callers
 * share an instance. qualifier and parameters may be null and are handed to getViewModel as they
 * are.
 */
class `MfaFragment$$special$$inlined$sharedViewModel$2`(
    private val thisSharedViewModel: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<ViewModel?> {
    override fun invoke(): ViewModel? {
        val point = Factory.makeJP(tjp0, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        // The closure reads this from index 0 and the join point from index 1, so this array order
        // must stay as built here.
        val os = arrayOf<Any>(this, point)
        // the original body runs inside CrashHandleAspect
        return aspect.interceptTryAndCatch(
            `MfaFragment$$special$$inlined$sharedViewModel$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648)
        ) as ViewModel?
    }

    companion object {
        private lateinit var tjp0: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("SharedViewModelExt.kt", `MfaFragment$$special$$inlined$sharedViewModel$2`::class.java)
            tjp0 = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "invoke",
                    "com.melvovan.mobile.postpay.myaccount.mfa.view.MfaFragment\$\$special\$\$inlined\$sharedViewModel\$2",
                    "",
                    "",
                    "",
                    "androidx.lifecycle.ViewModel"
                ),
                39
            )
        }

        @JvmStatic
        internal fun invoke_aroundBody0(
            thisSharedViewModel: `MfaFragment$$special$$inlined$sharedViewModel$2`,
            joinPoint: JoinPoint
        ): ViewModel {
            return thisSharedViewModel.thisSharedViewModel.getViewModel(
                thisSharedViewModel.qualifier,
                thisSharedViewModel.owner,
                MfaViewModel::class,
                thisSharedViewModel.parameters
            )
        }
    }
}
