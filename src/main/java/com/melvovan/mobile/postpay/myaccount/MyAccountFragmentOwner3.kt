/*
 * Produces a ViewModelOwner for the captured fragment, with the lookup executed inside
 * CrashHandleAspect.interceptTryAndCatch. invoke creates a JoinPoint from the static part prepared
 * by the companion and wraps itself and that point in an AjcClosure1. The closure's run calls
 * invoke_aroundBody0, which wraps the fragment with ViewModelOwner.from.
 */
package com.melvovan.mobile.postpay.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

/** Resolves the fragment's [ViewModelOwner]; the body runs through [CrashHandleAspect]. */
class `MyAccountFragment$$special$$inlined$viewModel$3`(
    @JvmField internal val `$this_viewModel`: Fragment
) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {

  override fun invoke(): ViewModelOwner {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    val args = arrayOf<Any?>(this, point)
    // The aspect's return value is cast to ViewModelOwner, so a null or other-typed result fails
    // here instead of reaching the caller.
    return aspect.interceptTryAndCatch(
        `MyAccountFragment$$special$$inlined$viewModel$3$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648)) as ViewModelOwner
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      // This runs during class initialization, which guarantees that `ajc$tjp_0` exists before the
      // first invoke.
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("FragmentExt.kt", `MyAccountFragment$$special$$inlined$viewModel$3`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
              "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$\$special\$\$inlined\$viewModel\$3", "", "", "",
              "org.koin.android.viewmodel.ViewModelOwner"), 35)
    }

    @JvmStatic
    fun invoke_aroundBody0(target: `MyAccountFragment$$special$$inlined$viewModel$3`, point: JoinPoint): ViewModelOwner {
      // The cast cannot fail, because androidx Fragment is a ViewModelStoreOwner.
      return ViewModelOwner.from(target.`$this_viewModel` as ViewModelStoreOwner)
    }
  }
}
