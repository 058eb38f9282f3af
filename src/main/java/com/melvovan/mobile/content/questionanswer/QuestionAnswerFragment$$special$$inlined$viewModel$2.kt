/*
 * Resolves a ProductViolationViewModel for a fragment through Koin, with the lookup wrapped by
 * CrashHandleAspect. The constructor captures the fragment, an optional qualifier, an owner
 * supplier and optional parameters. invoke() creates a join point from the companion's static
 * part, stores itself and that join point in an AjcClosure1, and passes the closure to
 * interceptTryAndCatch. Through the closure, invoke_aroundBody0 calls getViewModel with the
 * captured values.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.content.violations.ProductViolationViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `QuestionAnswerFragment$$special$$inlined$viewModel$2`(@JvmField val thisViewModel: Fragment, @JvmField val qualifier: Qualifier?, @JvmField val owner: () -> ViewModelOwner, @JvmField val parameters: ParametersDefinition?) : Lambda<ViewModel>(0), Function0<ViewModel> {
    
    companion object{
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            // This runs during companion initialization, so ajc$tjp_0 is set before any invoke()
            // builds a join point from it.
            `ajc$preClinit`()
        }

        // Builds the static join point describing invoke()
        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = Factory("FragmentExt.kt", `QuestionAnswerFragment$$special$$inlined$viewModel$2`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.questionanswer.QuestionAnswerFragment\$\$special\$\$inlined\$viewModel\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39)
        }
         @JvmStatic fun invoke_aroundBody0(thisViewModelOf: `QuestionAnswerFragment$$special$$inlined$viewModel$2`, joinPoint: JoinPoint): ViewModel {
            // The requested class is always ProductViolationViewModel, whatever qualifier is held;
            // the owner supplier is passed as a function, not as an already built owner.
            return thisViewModelOf.thisViewModel.getViewModel(thisViewModelOf.qualifier, thisViewModelOf.owner, ProductViolationViewModel::class, thisViewModelOf.parameters)
        }
    }
    
    override fun invoke(): ViewModel {
        // The lambda itself serves as both the this and the target object of the join point.
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, joinPoint)
        return aspect.interceptTryAndCatch(`QuestionAnswerFragment$$special$$inlined$viewModel$2$AjcClosure1`(args).linkClosureAndJoinPoint(69648)) as ViewModel
    }
}
