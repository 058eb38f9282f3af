/*
 * Runs one recomposition of BestSellerSection.SectionView inside two layers of crash-handling
 * advice. The generic invoke unboxes its arguments into invoke(Composer?, Int), which links
 * SectionViewContentAjcClosure3 and calls the product-module advice. That closure calls
 * invokeAroundBody2, which links SectionViewContentAjcClosure1 for the legacy-module advice. Its
 * run reaches invokeAroundBody0, where the section is actually recomposed. Each layer unlinks its
 * closure before returning or rethrowing.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Recomposes the section view; the product-module advice wraps the legacy-module advice, which wraps the body.
internal class SectionViewContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
  val section: BestSellerSection

  /**
   * Compose changed-flags captured with the lambda; invokeAroundBody0 sets their lowest bit, so 0
   * becomes 1 and 4 becomes 5.
   */
  val changed: Int

  public constructor(section: BestSellerSection, changed: Int) : super(2) {
    this.section = section
    this.changed = changed
  }

  public fun invoke(composer: Composer?, force: Int) {
    // Built fresh on each call from the shared static part, with this lambda as this and target
    // and the boxed arguments.
    val tjp: JoinPoint = Factory.makeJP(invokeStaticPart, this, this, composer, Conversions.intObject(force))
    val aspect: CrashHandleAspect
    aspect = CrashHandleAspect.aspectOf()
    val args: Array<Any?>
    // Slot order must match the indices SectionViewContentAjcClosure3 reads: 0 lambda, 1 composer,
    // 2 boxed force, 3 join point.
    args = arrayOf<Any?>(this, composer, Conversions.intObject(force), tjp)
    val ajcClosure: AroundClosure
    ajcClosure = SectionViewContentAjcClosure3(args)
    val proceedingJoinPoint: ProceedingJoinPoint = ajcClosure.linkStackClosureAndJoinPoint(69648)
    // unlink runs whether the advice returns or throws; a Throwable is rethrown unchanged after
    // release.
    try {
      aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
      ajcClosure.unlink()
      return
    } catch (t: Throwable) {
      ajcClosure.unlink()
      throw t
    }
  }

  /**
   * A non-Composer composer or non-Number force throws ClassCastException, handled like any other
   * Exception: passed to HandleExceptionUtils, with null returned in place of Unit.
   */
  public override fun invoke(composer: Any?, force: Any?): Any? {
    try {
      invoke(composer as Composer?, (force as Number).toInt())
      return Unit
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      return null
    }
  }

  internal companion object {
    /**
     * Assigned by initStaticParts in the companion's init, before invoke reads it.
     */
    private lateinit var invokeStaticPart: JoinPoint.StaticPart

    init {
      initStaticParts()
    }

    private fun initStaticParts() {
      val factory = Factory("BestSellerSection.kt", SectionViewContent::class.java)
      invokeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
          "com.melvovan.mobile.product.storelanding.section.products.BestSellerSection\$SectionView\$1",
          "androidx.compose.runtime.Composer:int", "\$composer:\$force",
          "", "void"), 0)
    }

    /**
     * Innermost step: only the section and the captured flags are used; composer is forwarded and
     * force and tjp are ignored. Exceptions are handed to HandleExceptionUtils instead of
     * propagating.
     */
    public fun invokeAroundBody0(lambda: SectionViewContent, composer: Composer?, force: Int, tjp: JoinPoint?) {
      try {
        lambda.section.SectionView(composer, updateChangedFlags(lambda.changed or 1))
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
      }
    }

    /**
     * Middle layer: same link and unlink pattern as invoke, but with SectionViewContentAjcClosure1
     * and the legacy-module advice, reusing the outer join point.
     */
    public fun invokeAroundBody2(
      lambda: SectionViewContent,
      composer: Composer?,
      force: Int,
      tjp: JoinPoint?
    ) {
      val aspect: CrashHandleAspect
      aspect = CrashHandleAspect.aspectOf()
      val args: Array<Any?>
      args = arrayOf<Any?>(lambda, composer, Conversions.intObject(force), tjp)
      val ajcClosure: AroundClosure
      ajcClosure = SectionViewContentAjcClosure1(args)
      val proceedingJoinPoint: ProceedingJoinPoint = ajcClosure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
        ajcClosure.unlink()
        return
      } catch (t: Throwable) {
        ajcClosure.unlink()
        throw t
      }
    }
  }
}
