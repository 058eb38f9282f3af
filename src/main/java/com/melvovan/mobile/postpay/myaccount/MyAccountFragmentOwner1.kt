/*
 * Builds a Koin ViewModelOwner from the captured fragment, with the work routed through
 * CrashHandleAspect. invoke makes a JoinPoint from the companion's static part and packs itself
 * and that point into an AjcClosure1. It hands the closure to interceptTryAndCatch, and the
 * closure's run reaches invoke_aroundBody0.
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
class `MyAccountFragment$$special$$inlined$viewModel$1`(
    @JvmField internal val `$this_viewModel`: Fragment
) : Lambda<ViewModelOwner>(0), () -> ViewModelOwner {

  override fun invoke(): ViewModelOwner {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    // Slot order matters: the closure casts state[0] to this lambda and state[1] to JoinPoint.
    val args = arrayOf<Any?>(this, point)
    return aspect.interceptTryAndCatch(
        `MyAccountFragment$$special$$inlined$viewModel$1$AjcClosure1`(args)
            .linkClosureAndJoinPoint(69648)) as ViewModelOwner
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      // The companion initializer runs during class initialization, so `ajc$tjp_0` is set before
      // any instance's invoke passes it to makeJP.
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("FragmentExt.kt", `MyAccountFragment$$special$$inlined$viewModel$1`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
              "com.melvovan.mobile.postpay.myaccount.MyAccountFragment\$\$special\$\$inlined\$viewModel\$1", "", "", "",
              "org.koin.android.viewmodel.ViewModelOwner"), 35)
    }

    @JvmStatic
    fun invoke_aroundBody0(target: `MyAccountFragment$$special$$inlined$viewModel$1`, point: JoinPoint): ViewModelOwner {
      // androidx Fragment implements ViewModelStoreOwner, so this cast holds for any captured
      // fragment.
      return ViewModelOwner.from(target.`$this_viewModel` as ViewModelStoreOwner)
    }
  }
}
