/*
 * Lazily resolves a RegionalViewModel through Koin for a fragment. The companion's init runs
 * ajc$preClinit, which builds the static part in ajc$tjp_0 before any invoke can use it. Each
 * invoke builds a fresh join point from that static part and packs this lambda and the join point
 * into a closure. When the advice proceeds, the closure calls invoke_aroundBody0, which uses the
 * stored qualifier, owner supplier and parameters for the real getViewModel call.
 */
package com.melvovan.mobile.postpay.regional

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.melvovan.aop.CrashHandleAspect
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class `RegionalFragment$$special$$inlined$sharedViewModel$2`(private val thisSharedViewModel: Fragment, private val qualifier: Qualifier?, private val owner: Function0<ViewModelOwner>,
                                    private val parameters: ParametersDefinition?) : Lambda<ViewModel?>(0), Function0<ViewModel?> {

  // The view model lookup runs through CrashHandleAspect's interceptTryAndCatch advice
  override fun invoke(): ViewModel? {
    val point = Factory.makeJP(`ajc$tjp_0`, this, this)
    val aspect = CrashHandleAspect.aspectOf()
    val os = arrayOf<Any?>(this, point)
    // The advice's return value is cast to ViewModel?, so if the advice returns null, invoke
    // returns null to the caller.
    return aspect.interceptTryAndCatch(`RegionalFragment$$special$$inlined$sharedViewModel$2$AjcClosure1`(os).linkClosureAndJoinPoint(69648)) as ViewModel?
  }

  companion object {
    private var `ajc$tjp_0`: JoinPoint.StaticPart? = null

    init {
      `ajc$preClinit`()
    }

    private fun `ajc$preClinit`() {
      val factory = Factory("SharedViewModelExt.kt", `RegionalFragment$$special$$inlined$sharedViewModel$2`::class.java)
      `ajc$tjp_0` = factory.makeSJP("method-execution",
        factory.makeMethodSig("11", "invoke",
          "com.melvovan.mobile.postpay.regional.RegionalFragment\$\$special\$\$inlined\$sharedViewModel\$2", "", "", "",
          "androidx.lifecycle.ViewModel"), 39)
    }

    /**
     * The owner supplier decides which ViewModelStore holds the model, so supplying an
     * activity-based owner shares one instance between fragments of that activity.
     */
    @JvmStatic
    fun invoke_aroundBody0(o: `RegionalFragment$$special$$inlined$sharedViewModel$2`, point: JoinPoint): ViewModel =
      o.thisSharedViewModel.getViewModel(o.qualifier, o.owner, RegionalViewModel::class, o.parameters)
  }
}
