/*
 * Supplies the OrderReviewViewModel for a fragment through Koin's getViewModel, with that lookup
 * run as an AspectJ method-execution join point. invoke builds the join point from a static part
 * prepared once in the companion. It packs itself and that point into a closure and hands the
 * closure to CrashHandleAspect.interceptTryAndCatch. The closure then calls back into
 * invoke_aroundBody0, which does the Koin lookup with the stored fragment, qualifier, owner
 * supplier and parameters.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Holds the four lookup inputs so invoke_aroundBody0 can read them from the instance the closure
 * passes back; it takes no arguments, as Lambda arity 0 shows.
 */
class `OrderReviewFragment$$special$$inlined$sharedViewModel$2`(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val owner: Function0<ViewModelOwner>,
  private val parameters: Function0<DefinitionParameters>?
) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

  // The body runs through CrashHandleAspect, which may swallow a crash and return null.
  override fun invoke(): ViewModel? {
    // Both this and target of the join point are this lambda, matching the method-execution
    // signature built in the companion.
    val point = Factory.makeJP(invokeStaticPart, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    // Order matters: the closure casts index 0 to this lambda and index 1 to the join point.
    val os = arrayOf<Any>(this, point)
    return aspect.interceptTryAndCatch(`OrderReviewFragment$$special$$inlined$sharedViewModel$2$AjcClosure1`(os)
        .linkClosureAndJoinPoint(69648)) as ViewModel?
  }

  companion object {
    private val invokeStaticPart: JoinPoint.StaticPart

    init {
      val factory = Factory("SharedViewModelExt.kt",
          `OrderReviewFragment$$special$$inlined$sharedViewModel$2`::class.java)
      // Built once when the class loads and shared by every invoke call; it describes invoke
      // returning androidx.lifecycle.ViewModel.
      invokeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
              "com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewFragment\$\$special\$\$inlined\$sharedViewModel\$2",
              "", "", "", "androidx.lifecycle.ViewModel"), 39)
    }

    @JvmStatic
    fun invoke_aroundBody0(o: `OrderReviewFragment$$special$$inlined$sharedViewModel$2`,
        point: JoinPoint): ViewModel {
      // OrderReviewViewModel::class fixes the type asked of Koin; owner is passed on as a supplier
      // rather than as an evaluated value.
      return o.fragment.getViewModel(o.qualifier, o.owner, OrderReviewViewModel::class, o.parameters)
    }
  }
}
