/*
 * Supplies the ViewModelOwner for the fragment's shared view model, with the work run as an
 * AspectJ method-execution join point. invoke builds the join point from a static part made once
 * in the companion and wraps itself and the point in a closure. It passes the closure to
 * CrashHandleAspect.interceptTryAndCatch, which runs invoke_aroundBody0 through the closure.
 * invoke_aroundBody0 builds the owner from the fragment's host activity.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner

/**
 * Keeps only the fragment, since the owner is found from its activity each time invoke runs.
 */
class `OrderReviewFragment$$special$$inlined$sharedViewModel$1`(
  private val fragment: Fragment
) : Lambda<ViewModelOwner?>(0), Function0<ViewModelOwner?> {

  // The body runs through CrashHandleAspect, which may swallow a crash and return null.
  override fun invoke(): ViewModelOwner? {
    // Both this and target are this lambda, as the closure expects.
    val point = Factory.makeJP(invokeStaticPart, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    // The closure reads index 0 as this lambda and index 1 as the join point, so this order must
    // stay.
    val os = arrayOf<Any>(this, point)
    return aspect.interceptTryAndCatch(`OrderReviewFragment$$special$$inlined$sharedViewModel$1$AjcClosure1`(os)
        .linkClosureAndJoinPoint(69648)) as ViewModelOwner?
  }

  companion object {
    private val invokeStaticPart: JoinPoint.StaticPart

    init {
      val factory = Factory("SharedViewModelExt.kt",
          `OrderReviewFragment$$special$$inlined$sharedViewModel$1`::class.java)
      // Describes invoke returning ViewModelOwner; it is built once when the class loads and
      // reused by every call.
      invokeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
              "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$\$special\$\$inlined\$sharedViewModel\$1",
              "", "", "", "org.koin.android.viewmodel.ViewModelOwner"), 35)
    }

    @JvmStatic
    fun invoke_aroundBody0(o: `OrderReviewFragment$$special$$inlined$sharedViewModel$1`,
        point: JoinPoint): ViewModelOwner {
      // requireActivity throws IllegalStateException when the fragment is not attached; that throw
      // happens inside the aspect's interception.
      val activity: FragmentActivity = o.fragment.requireActivity()
      // Building the owner from the activity makes lookups use the activity's ViewModelStore
      // rather than the fragment's own.
      return ViewModelOwner.from(activity)
    }
  }
}
