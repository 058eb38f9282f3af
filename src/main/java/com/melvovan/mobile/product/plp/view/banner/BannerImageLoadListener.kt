/*
 * Listens for banner slider image events and, on the first successful image load for a given outer
 * view, invokes the loadImageFinish callback with true and marks that view so later successes stay
 * silent. Each of onStart, onEnd and onSuccessLoaded packs its arguments into a join point and an
 * AroundClosure and hands them to CrashHandleAspect's product-module interceptor. The run method
 * of that closure calls an aroundBody method, which repeats the same pattern with the
 * legacy-module interceptor before the actual body is reached. Only the onSuccessLoaded body does
 * any work; the onStart and onEnd bodies are empty. The companion's static join point parts must
 * exist before any callback builds a join point.
 */
package com.melvovan.mobile.product.plp.view.banner

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView
import com.melvovan.mobile.commons.views.customview.legacy.CustomPromoBannerView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Reports the first successful banner image load through [loadImageFinish].
 */
class `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2` : CustomBaseSliderView.ImageLoadListener {


  /**
   * Callback told of the first successful load. It may be null; in that case the onSuccessLoaded
   * body still sets the outer flag but notifies no one.
   */
  private val loadImageFinish: ((Boolean) -> Unit)?
  private val outer: CustomPromoBannerView

  constructor(outer: CustomPromoBannerView, loadImageFinish: ((Boolean) -> Unit)?) {
    this.outer = outer
    this.loadImageFinish = loadImageFinish
  }



  /**
   * Has no effect of its own. The chain through AjcClosure11, onStart_aroundBody10 and AjcClosure9
   * ends in the empty onStart_aroundBody8, so only the two interceptors run.
   */
  override fun onStart(target: CustomBaseSliderView?) {
    // The join point records this listener as both the executing object and the target, with the
    // slider view as its argument, and uses the static part built in preClinit.
    val point = Factory.makeJP(onStartStaticPart, this, this, target)
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure =
        `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure11`(arrayOf(this, target, point))
    // The state array order [listener, target, point] must match the indexes that AjcClosure11.run
    // casts; reordering it causes a ClassCastException there.
    val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
      aspect.interceptTryAndCatchForProductModule(proceedingPoint)
      // unlink runs on both the normal path and the thrown path, so the closure linked above never
      // stays linked after the call; the original Throwable is rethrown unchanged.
      closure.unlink()
    } catch (e: Throwable) {
      closure.unlink()
      throw e
    }
  }

  /**
   * The chain runs AjcClosure7, then onEnd_aroundBody6, then AjcClosure5, and ends in the empty
   * onEnd_aroundBody4. Whatever the result flag is, nothing happens beyond the interceptors.
   */
  override fun onEnd(result: Boolean, target: CustomBaseSliderView?) {
    // The Boolean is boxed with Conversions.booleanObject because join point arguments and closure
    // state are both object arrays.
    val point = Factory.makeJP(onEndStaticPart, this, this, Conversions.booleanObject(result), target)
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure = `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure7`(
        arrayOf(this, Conversions.booleanObject(result), target, point))
    val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
      aspect.interceptTryAndCatchForProductModule(proceedingPoint)
      closure.unlink()
    } catch (e: Throwable) {
      closure.unlink()
      throw e
    }
  }

  /**
   * The real body is reached only if both interceptors proceed, through AjcClosure3, then
   * onSuccessLoaded_aroundBody2, then AjcClosure1, then onSuccessLoaded_aroundBody0.
   */
  override fun onSuccessLoaded(successLoaded: Boolean, target: CustomBaseSliderView?) {
    val point = Factory.makeJP(onSuccessLoadedStaticPart, this, this, Conversions.booleanObject(successLoaded), target)
    val aspect = CrashHandleAspect.aspectOf()
    val closure: AroundClosure = `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure3`(
        arrayOf(this, Conversions.booleanObject(successLoaded), target, point))
    val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
    try {
      aspect.interceptTryAndCatchForProductModule(proceedingPoint)
      closure.unlink()
    } catch (e: Throwable) {
      closure.unlink()
      throw e
    }
  }

  /**
   * Static join point parts shared by every instance. They are lateinit, so reading one before
   * preClinit has run would throw UninitializedPropertyAccessException.
   */
  companion object {
    private lateinit var onSuccessLoadedStaticPart: JoinPoint.StaticPart
    private lateinit var onEndStaticPart: JoinPoint.StaticPart
    private lateinit var onStartStaticPart: JoinPoint.StaticPart

    /**
     * Runs when the companion is first touched, which each callback does when it reads a static
     * part, so the parts are set before Factory.makeJP uses them.
     */
    init {
      preClinit()
    }

    private fun preClinit() {
      val factory = Factory("CustomPromoBannerView.kt",
          `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`::class.java)
      // Each signature lists parameter types and parameter names colon-separated, in declaration
      // order. They must stay aligned with the real parameters for the join point to describe the
      // call correctly.
      onSuccessLoadedStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onSuccessLoaded",
              "com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView\$updateBannerViews\$1\$bannerViews\$1\$2",
              "boolean:com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView", "successLoaded:target", "", "void"),
          143)
      onEndStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onEnd",
              "com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView\$updateBannerViews\$1\$bannerViews\$1\$2",
              "boolean:com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView", "result:target", "", "void"), 151)
      onStartStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onStart",
              "com.melvovan.mobile.product.plp.view.banner.CustomPromoBannerView\$updateBannerViews\$1\$bannerViews\$1\$2",
              "com.melvovan.mobile.base.legacy.classes.CustomBaseSliderView", "target", "", "void"), 155)
    }

    // Actual body of onSuccessLoaded, run inside the legacy-module crash handler.
    @JvmStatic
    fun onSuccessLoaded_aroundBody0(listener: `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        successLoaded: Boolean, target: CustomBaseSliderView?, point: JoinPoint) {
      try {
        // Worked case with three banners: the first success finds the flag false, invokes the
        // callback with true and sets the flag; the second and third find it true and do nothing.
        if (!listener.outer.isLoadOneOfBannerImageSuccess) {
          listener.loadImageFinish?.invoke(true)
          // The flag is set only after the callback returns. If the callback throws an Exception,
          // the flag stays false, the error goes to HandleExceptionUtils, and the next success
          // tries again.
          listener.outer.isLoadOneOfBannerImageSuccess = true
        }
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("onSuccessLoaded", e)
      }
    }

    /**
     * Second layer for onSuccessLoaded, reached from AjcClosure3. It wraps the same arguments in
     * AjcClosure1 for the legacy-module interceptor, whose proceed leads to
     * onSuccessLoaded_aroundBody0.
     */
    @JvmStatic
    fun onSuccessLoaded_aroundBody2(listener: `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        successLoaded: Boolean, target: CustomBaseSliderView?, point: JoinPoint) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure1`(
          arrayOf(listener, Conversions.booleanObject(successLoaded), target, point))
      val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
        closure.unlink()
      } catch (e: Throwable) {
        closure.unlink()
        throw e
      }
    }

    /**
     * Second layer for onEnd, reached from AjcClosure7. It rewraps result, target and point in
     * AjcClosure5 under the legacy-module interceptor.
     */
    @JvmStatic
    fun onEnd_aroundBody6(listener: `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        result: Boolean, target: CustomBaseSliderView?, point: JoinPoint) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure5`(
          arrayOf(listener, Conversions.booleanObject(result), target, point))
      val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
        closure.unlink()
      } catch (e: Throwable) {
        closure.unlink()
        throw e
      }
    }

    /**
     * Second layer for onStart, reached from AjcClosure11. It rewraps target and point in
     * AjcClosure9 under the legacy-module interceptor.
     */
    @JvmStatic
    fun onStart_aroundBody10(listener: `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        target: CustomBaseSliderView?, point: JoinPoint) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2$AjcClosure9`(
          arrayOf(listener, target, point))
      val proceedingPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingPoint)
        closure.unlink()
      } catch (e: Throwable) {
        closure.unlink()
        throw e
      }
    }

    /**
     * Empty body for onEnd, reached through AjcClosure5.
     */
    @JvmStatic
    fun onEnd_aroundBody4(listener: `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        result: Boolean, target: CustomBaseSliderView?, point: JoinPoint) {
    }

    /**
     * Empty body for onStart, reached through AjcClosure9.
     */
    @JvmStatic
    fun onStart_aroundBody8(listener: `CustomPromoBannerView$updateBannerViews$1$bannerViews$1$2`,
        target: CustomBaseSliderView?, point: JoinPoint) {
    }
  }

}
