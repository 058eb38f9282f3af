/*
 * Runs one recomposition of BestSellerSection.ProductColumn inside two layers of crash-handling
 * advice. The Compose-facing invoke(Any?, Any?) unboxes its arguments and calls invoke(Composer?,
 * Int). That method builds a join point and passes it to CrashHandleAspect's product-module advice
 * through ProductColumnContentAjcClosure3. That closure runs invokeAroundBody2, which does the
 * same for the legacy-module advice through ProductColumnContentAjcClosure1. Its run calls
 * invokeAroundBody0, the only step that reads the captured fields.
 */
package com.melvovan.mobile.product.storelanding.section.products

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.models.Product

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Recomposes a product column; the product-module advice wraps the legacy-module advice, which wraps the body.
internal class ProductColumnContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
  /**
   * Captured arguments for ProductColumn, passed unchanged to it on every recomposition.
   */
  val section: BestSellerSection

  val modifier: Modifier

  val index: Int

  val products: List<Product>

  val heightState: MutableState<Int>

  /**
   * Compose changed-flags captured with the lambda; the body sets their lowest bit before use, so
   * a stored 6 is passed on as 7.
   */
  val changed: Int

  public constructor(
    section: BestSellerSection,
    modifier: Modifier,
    index: Int,
    products: List<Product>,
    heightState: MutableState<Int>,
    changed: Int
  ) : super(2) {
    this.section = section
    this.modifier = modifier
    this.index = index
    this.products = products
    this.heightState = heightState
    this.changed = changed
  }

  public fun invoke(composer: Composer?, force: Int) {
    // The join point records this lambda as both this and target, plus the boxed arguments,
    // against the static part built in the companion.
    val tjp: JoinPoint = Factory.makeJP(invokeStaticPart, this, this, composer, Conversions.intObject(force))
    val aspect: CrashHandleAspect
    aspect = CrashHandleAspect.aspectOf()
    val args: Array<Any?>
    // Slot order (lambda, composer, boxed force, join point) must match the state indices
    // ProductColumnContentAjcClosure3 reads.
    args = arrayOf<Any?>(this, composer, Conversions.intObject(force), tjp)
    val ajcClosure: AroundClosure
    ajcClosure = ProductColumnContentAjcClosure3(args)
    val proceedingJoinPoint: ProceedingJoinPoint = ajcClosure.linkStackClosureAndJoinPoint(69648)
    // unlink runs on both the normal and the throwing path, so the closure linked above is
    // released before returning or rethrowing the Throwable unchanged.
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
   * A composer that is not a Composer, or a force that is not a Number, throws ClassCastException;
   * like any other Exception from the chain it goes to HandleExceptionUtils and null is returned
   * instead of Unit.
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
     * Set by initStaticParts in the companion's init, before invoke first reads it.
     */
    private lateinit var invokeStaticPart: JoinPoint.StaticPart

    init {
      initStaticParts()
    }

    private fun initStaticParts() {
      val factory = Factory("BestSellerSection.kt", ProductColumnContent::class.java)
      invokeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
          "com.melvovan.mobile.product.storelanding.section.products.BestSellerSection\$ProductColumn\$2",
          "androidx.compose.runtime.Composer:int", "\$composer:\$force",
          "", "void"), 0)
    }

    /**
     * Innermost step: the force argument and join point are unused. Exceptions from ProductColumn
     * go to HandleExceptionUtils instead of being thrown, so the outer layers see a normal return.
     */
    public fun invokeAroundBody0(lambda: ProductColumnContent, composer: Composer?, force: Int, tjp: JoinPoint?) {
      try {
        lambda.section.ProductColumn(lambda.modifier, lambda.index, lambda.products,
            lambda.heightState, composer, updateChangedFlags(lambda.changed or 1))
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
      }
    }

    /**
     * Middle layer: repeats the link and unlink pattern of invoke, but targets the legacy-module
     * advice and ProductColumnContentAjcClosure1. It reuses the outer join point rather than
     * making a new one.
     */
    public fun invokeAroundBody2(
      lambda: ProductColumnContent,
      composer: Composer?,
      force: Int,
      tjp: JoinPoint?
    ) {
      val aspect: CrashHandleAspect
      aspect = CrashHandleAspect.aspectOf()
      val args: Array<Any?>
      args = arrayOf<Any?>(lambda, composer, Conversions.intObject(force), tjp)
      val ajcClosure: AroundClosure
      ajcClosure = ProductColumnContentAjcClosure1(args)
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
