/*
 * Supplies a ViewModelOwner, built from the held fragment by ViewModelOwner.from, as a no-argument
 * function. Each invoke makes a join point from the shared static part and packs itself and that
 * point into AjcClosure1. It then passes the linked closure to CrashHandleAspect's
 * interceptTryAndCatch, which reaches invoke_aroundBody0 through the closure. The aspect's result
 * is cast back to a nullable owner.
 */
package com.melvovan.mobile.postpay.legacy.auth

import androidx.fragment.app.Fragment

import com.melvovan.aop.CrashHandleAspect

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

class `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1`(internal val fragment: Fragment) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

  companion object {
    // region Fields
    private val joinPoint: JoinPoint.StaticPart = Factory("FragmentExt.kt", `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1`::class.java).run {
      makeSJP("method-execution", makeMethodSig("11", "invoke", "com.melvovan.mobile.postpay.legacy.auth.PreloadLoginWebViewFragment\$\$special\$\$inlined\$viewModel\$1", "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
    }
    //endregion

    // region Bodys
    @JvmStatic
    fun invoke_aroundBody0(lambda: `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1`, point: JoinPoint): ViewModelOwner {
      // The join point argument is not read. The owner depends only on the fragment.
      return ViewModelOwner.from(lambda.fragment)
    }
    // endregion
  }

  // region Implementation
  // Runs the body through CrashHandleAspect.
  override operator fun invoke(): ViewModelOwner? {
    val thisJoinPoint = Factory.makeJP(
      joinPoint,
      this,
      this,
    )

    // The state order, this and then the join point, must match the slots that AjcClosure1.run
    // reads.
    return CrashHandleAspect.aspectOf().interceptTryAndCatch(
      `PreloadLoginWebViewFragment$$special$$inlined$viewModel$1$AjcClosure1`(arrayOf<Any?>(this, thisJoinPoint)).linkClosureAndJoinPoint(69648)
    ) as ViewModelOwner?
  }
  // endregion
}
