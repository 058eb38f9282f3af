/*
 * Opens a product's detail screen on click, guarded by two nested crash-handling advices. invoke
 * calls invokeAdvised, which builds a join point and passes it to the product-module advice via
 * ProductDetailClickAjcClosure3. That closure calls invokeAroundBody2, which hands the same join
 * point to the legacy-module advice via ProductDetailClickAjcClosure1. invokeAroundBody0 holds the
 * actual work, using the captured context and product. No Compose arguments travel this path, so
 * each state array holds only the lambda and the join point.
 */
package com.melvovan.mobile.product.storelanding.section.products

import android.content.Context
import android.content.Intent

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.product.plplanding.models.Product
import com.melvovan.mobile.service.ProductService

import kotlin.jvm.internal.Lambda

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory
import org.koin.core.context.GlobalContext

// Opens the product detail screen; the product-module advice wraps the legacy-module advice, which wraps the body.
internal class ProductDetailClick : Lambda<Any?>, Function0<Any?> {
  val context: Context

  val product: Product

  public constructor(context: Context, product: Product) : super(0) {
    this.context = context
    this.product = product
  }

  /**
   * Returns Unit on success; any Exception escaping the advice chain goes to HandleExceptionUtils
   * and null is returned instead.
   */
  public override fun invoke(): Any? {
    try {
      invokeAdvised()
      return Unit
    } catch (e: Exception) {
      HandleExceptionUtils.handleException("invoke", e)
      return null
    }
  }

  public fun invokeAdvised() {
    val tjp: JoinPoint = Factory.makeJP(invokeStaticPart, this, this)
    val aspect: CrashHandleAspect
    aspect = CrashHandleAspect.aspectOf()
    val args: Array<Any?>
    // Two slots only, lambda then join point, in the order ProductDetailClickAjcClosure3 reads
    // them.
    args = arrayOf<Any?>(this, tjp)
    val ajcClosure: AroundClosure
    ajcClosure = ProductDetailClickAjcClosure3(args)
    val proceedingJoinPoint: ProceedingJoinPoint = ajcClosure.linkStackClosureAndJoinPoint(69648)
    // unlink on both paths keeps the linked closure from outliving this call, whether the advice
    // returns or throws.
    try {
      aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
      ajcClosure.unlink()
      return
    } catch (t: Throwable) {
      ajcClosure.unlink()
      throw t
    }
  }

  internal companion object {
    private lateinit var invokeStaticPart: JoinPoint.StaticPart

    init {
      initStaticParts()
    }

    private fun initStaticParts() {
      val factory = Factory("BestSellerSection.kt", ProductDetailClick::class.java)
      invokeStaticPart = factory.makeSJP("method-execution",
          factory.makeMethodSig("11", "invoke",
          "com.melvovan.mobile.product.storelanding.section.products.BestSellerSection\$ProductColumn\$1\$1\$1\$2",
          "", "", "", "void"), 182)
    }

    public fun invokeAroundBody0(lambda: ProductDetailClick, tjp: JoinPoint?) {
      try {
        val productService: ProductService
        // ProductService is looked up in Koin's root scope on every click, with no qualifier or
        // parameters, rather than kept in a field.
        productService = GlobalContext.get().scopeRegistry.rootScope.get<ProductService>(ProductService::class, null, null)
        val productDetailIntent: Intent
        // The product id is passed in its toString form.
        productDetailIntent = productService.getProductDetailIntent(lambda.context, lambda.product.productId.toString())
        lambda.context.startActivity(productDetailIntent)
      } catch (e: Exception) {
        HandleExceptionUtils.handleException("invoke", e)
      }
    }

    /**
     * Middle layer: repeats the link and unlink pattern against the legacy-module advice with
     * ProductDetailClickAjcClosure1, reusing the outer join point.
     */
    public fun invokeAroundBody2(lambda: ProductDetailClick, tjp: JoinPoint?) {
      val aspect: CrashHandleAspect
      aspect = CrashHandleAspect.aspectOf()
      val args: Array<Any?>
      args = arrayOf<Any?>(lambda, tjp)
      val ajcClosure: AroundClosure
      ajcClosure = ProductDetailClickAjcClosure1(args)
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
