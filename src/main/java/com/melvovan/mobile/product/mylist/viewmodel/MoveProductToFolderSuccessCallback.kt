/*
 * Handles a successful move of a product to a folder by posting a SUCCESS ViewData with the
 * captured productId to the view model's _moveToFolderResponse. invoke builds a JoinPoint from
 * staticPart and passes control through CrashHandleAspect's product-module advice into
 * invoke_aroundBody2 by way of AjcClosure3. invoke_aroundBody2 then wraps invoke_aroundBody0 in
 * the legacy-module advice by way of AjcClosure1. Exceptions are reported to HandleExceptionUtils
 * at the posting step and again at the outer invoke level.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Captures the view model and the productId to report; productId may be null and is posted
 * unchanged.
 */
internal class `MyListItemsViewModel$moveProductToFolder$1`(
  private val viewModel: MyListItemsViewModel,
  private val productId: Int?
) : Lambda<Unit>(1), (ResponseBody?) -> Unit {

  // Runs the body through the product-module crash handler, which in turn wraps it in the legacy-module one.
  override fun invoke(it: ResponseBody?) {
    try {
      // The response body, possibly null, becomes the join point's single argument, and this
      // serves as both the executing object and the target.
      val joinPoint: JoinPoint = Factory.makeJP(staticPart, this, this, it)
      val aspect = CrashHandleAspect.aspectOf()
      // The closure state is [this, it, joinPoint], the order AjcClosure3.run expects when it
      // casts by index.
      val closure: AroundClosure = `MyListItemsViewModel$moveProductToFolder$1$AjcClosure3`(arrayOf<Any?>(this, it, joinPoint))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        // The closure is unlinked on both paths so that nothing set up by
        // linkStackClosureAndJoinPoint outlives this call.
        closure.unlink()
      } catch (throwable: Throwable) {
        closure.unlink()
        throw throwable
      }
    } catch (exception: Exception) {
      // Exceptions from the advice or the rethrow above are reported here; Errors pass through
      // uncaught.
      HandleExceptionUtils.handleException("invoke", exception)
    }
  }

  companion object {
    /**
     * Shared by all instances; the signature names invoke with an okhttp3.ResponseBody parameter
     * called it and a void return.
     */
    private val staticPart: JoinPoint.StaticPart = Factory(
      "MyListItemsViewModel.kt", `MyListItemsViewModel$moveProductToFolder$1`::class.java
    ).let { factory ->
      factory.makeSJP(
        "method-execution",
        factory.makeMethodSig(
          "11", "invoke",
          "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$moveProductToFolder\$1",
          "okhttp3.ResponseBody", "it", "", "void"
        ),
        356
      )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      _this: `MyListItemsViewModel$moveProductToFolder$1`,
      it: ResponseBody?,
      joinPoint: JoinPoint
    ) {
      try {
        // The SUCCESS payload is the productId captured at construction; for example, a callback
        // built with 42 posts ViewData(SUCCESS, 42).
        _this.viewModel._moveToFolderResponse
          .postValue(ViewData(ViewData.Status.SUCCESS, _this.productId))
      } catch (exception: Exception) {
        HandleExceptionUtils.handleException("invoke", exception)
      }
    }

    @JvmStatic
    fun invoke_aroundBody2(
      _this: `MyListItemsViewModel$moveProductToFolder$1`,
      it: ResponseBody?,
      joinPoint: JoinPoint
    ) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `MyListItemsViewModel$moveProductToFolder$1$AjcClosure1`(arrayOf<Any?>(_this, it, joinPoint))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        // invoke_aroundBody0 is reached through AjcClosure1 only if the legacy-module advice
        // proceeds.
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
        closure.unlink()
      } catch (throwable: Throwable) {
        closure.unlink()
        throw throwable
      }
    }
  }
}
