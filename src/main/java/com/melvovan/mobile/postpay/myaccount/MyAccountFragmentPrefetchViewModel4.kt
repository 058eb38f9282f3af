/*
 * Resolves a PrefetchViewModel for the captured fragment through Koin, with CrashHandleAspect
 * wrapped around the lookup. invoke builds a JoinPoint from the companion's static part, stores
 * itself and the point in an AjcClosure1, and passes the closure to interceptTryAndCatch. The
 * closure's run calls invoke_aroundBody0, which reads the four captured fields and calls
 * getViewModel with them. The companion must be initialized before invoke, which class loading
 * ensures.
 */
package com.melvovan.mobile.postpay.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prefetch.PrefetchViewModel
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/** Resolves the fragment's [PrefetchViewModel]; the body runs through [CrashHandleAspect]. */
class `MyAccountFragment$$special$$inlined$viewModel$4`(
    @JvmField internal val `$this_viewModel`: Fragment,
    @JvmField internal val `$qualifier`: Qualifier?,
    @JvmField internal val `$owner`: () -> ViewModelOwner,
    @JvmField internal val `$parameters`: (() -> DefinitionParameters)?
) : Lambda<ViewModel>(0), () -> ViewModel {

  override fun invoke(): ViewModel {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    // state[0] must be this lambda and state[1] the point, because the closure casts them in that
    // order.
    val args = arrayOf<Any?>(this, point)
    // The result is cast only to ViewModel, so the narrower PrefetchViewModel type is not checked
    // here.
    return aspect.interceptTryAndCatch(
        `MyAccountFragment$$special$$inlined$viewModel$4$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648)) as ViewModel
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      // This sets `ajc$tjp_0` when the class is initialized, before makeJP in any invoke can read
      // it.
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("FragmentExt.kt", `MyAccountFragment$$special$$inlined$viewModel$4`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
              "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$\$special\$\$inlined\$viewModel\$4", "", "", "",
              "androidx.lifecycle.ViewModel"), 39)
    }

    @JvmStatic
    fun invoke_aroundBody0(target: `MyAccountFragment$$special$$inlined$viewModel$4`, point: JoinPoint): ViewModel {
      val fragment = target.`$this_viewModel`
      val qualifier = target.`$qualifier`
      val owner = target.`$owner`
      val parameters = target.`$parameters`
      // Koin looks up the PrefetchViewModel definition matching the qualifier, from the store of
      // the owner that `$owner` yields. A null qualifier or a null parameters function is passed
      // on unchanged.
      return fragment.getViewModel(qualifier, owner, PrefetchViewModel::class, parameters)
    }
  }
}
