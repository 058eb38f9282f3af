/*
 * Looks up the fragment's LoginViewModel through Koin's getViewModel, deferred until invoke runs
 * and wrapped in CrashHandleAspect's try-and-catch advice. invoke makes a join point from the
 * shared static part, packs itself and that point into AjcClosure1, and hands the linked closure
 * to the aspect. The aspect reaches invoke_aroundBody0, and that body reads the qualifier, the
 * owner function and the optional parameters function stored on the lambda.
 */
package com.melvovan.mobile.postpay.legacy.auth

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.postpay.auth.viewModel.LoginViewModel

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Holds the lookup arguments, which are fixed at construction. The qualifier and parameters may be
 * null and are passed on unchanged.
 */
class `PreloadLoginWebViewFragment$$special$$inlined$viewModel$2`(internal val fragment: Fragment, internal val qualifier: Qualifier?, internal val owner: () -> ViewModelOwner, internal val parameters: (() -> DefinitionParameters)?) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

  companion object {
    // region Fields
    private val joinPoint: JoinPoint.StaticPart = Factory("FragmentExt.kt", `PreloadLoginWebViewFragment$$special$$inlined$viewModel$2`::class.java).run {
      makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.legacy.auth.PreloadLoginWebViewFragment\$\$special\$\$inlined\$viewModel\$2", "", "", "", "androidx.lifecycle.ViewModel"), 39)
    }
    //endregion

    // region Bodys
    @JvmStatic
    fun invoke_aroundBody0(lambda: `PreloadLoginWebViewFragment$$special$$inlined$viewModel$2`, point: JoinPoint): ViewModel {
      // LoginViewModel is the requested class, but callers receive the result typed only as
      // ViewModel.
      return lambda.fragment.getViewModel(lambda.qualifier, lambda.owner, LoginViewModel::class, lambda.parameters)
    }
    // endregion
  }

  // region Implementation
  // Runs the body through CrashHandleAspect.
  override operator fun invoke(): ViewModel? {
    val thisJoinPoint = Factory.makeJP(
      joinPoint,
      this,
      this,
    )

    // The state order, this and then the join point, must match the slots that AjcClosure1.run
    // reads. The result is cast to a nullable ViewModel.
    return CrashHandleAspect.aspectOf().interceptTryAndCatch(
      `PreloadLoginWebViewFragment$$special$$inlined$viewModel$2$AjcClosure1`(arrayOf<Any?>(this, thisJoinPoint)).linkClosureAndJoinPoint(69648)
    ) as ViewModel?
  }
  // endregion
}
