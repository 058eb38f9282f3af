/*
 * Supplies the ViewModelOwner for the question-answer fragment's view model lookup, and routes
 * each call through CrashHandleAspect. invoke() builds a join point from the static part that the
 * companion prepares once. It packs itself and that join point into an AjcClosure1 and hands the
 * closure to interceptTryAndCatch. The closure then runs invoke_aroundBody0, which builds the
 * owner from the held fragment.
 */
package com.melvovan.mobile.content.questionanswer

import androidx.fragment.app.Fragment
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `QuestionAnswerFragment$$special$$inlined$viewModel$1`(@JvmField val thisViewModel: Fragment) : Lambda<ViewModelOwner>(0), Function0<ViewModelOwner> {
    
    companion object{
        private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            // This runs during companion initialization, so ajc$tjp_0 is set before any invoke()
            // reads it.
            `ajc$preClinit`()
        }

        // Builds the static join point describing invoke()
        @JvmStatic
        private fun `ajc$preClinit`() {
            val factory = Factory("FragmentExt.kt", `QuestionAnswerFragment$$special$$inlined$viewModel$1`::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("11", "invoke", "com.melvovan.mobile.content.questionanswer.QuestionAnswerFragment\$\$special\$\$inlined\$viewModel\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
        }
         @JvmStatic fun invoke_aroundBody0(thisViewModelOf: `QuestionAnswerFragment$$special$$inlined$viewModel$1`, joinPoint: JoinPoint): ViewModelOwner {
            return ViewModelOwner.from(thisViewModelOf.thisViewModel)
        }
    }
    
    override fun invoke(): ViewModelOwner {
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this)
        val aspect = CrashHandleAspect.aspectOf()
        val args = arrayOf<Any?>(this, joinPoint)
        return aspect.interceptTryAndCatch(`QuestionAnswerFragment$$special$$inlined$viewModel$1$AjcClosure1`(args).linkClosureAndJoinPoint(69648)) as ViewModelOwner
    }
}
