/*
 * Handles a failed move of a product to a folder by posting an ERROR ViewData that carries the
 * throwable to the view model's _moveToFolderResponse. The call passes through two layers of
 * CrashHandleAspect around advice. invoke wraps invoke_aroundBody2 in the product-module handler
 * through AjcClosure3, and invoke_aroundBody2 wraps invoke_aroundBody0 in the legacy-module
 * handler through AjcClosure1. Both layers share one JoinPoint built from the class-wide
 * staticPart, and an Exception that escapes the outer layer goes to HandleExceptionUtils rather
 * than to the caller.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import kotlin.jvm.internal.Lambda
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * An arity-1 function object, so it can be passed wherever a (Throwable?) -> Unit callback is
 * expected; the only state it keeps is the view model it posts to.
 */
internal class `MyListItemsViewModel$moveProductToFolder$2`(
  private val viewModel: MyListItemsViewModel
) : Lambda<Unit>(1), (Throwable?) -> Unit {

  // Runs the body through the product-module crash handler, which in turn wraps it in the legacy-module one.
  override fun invoke(it: Throwable?) {
    try {
      // The join point records this as both the executing object and the target, with the
      // throwable, possibly null, as its single argument.
      val joinPoint: JoinPoint = Factory.makeJP(staticPart, this, this, it)
      val aspect = CrashHandleAspect.aspectOf()
      // The state order [this, it, joinPoint] must match the index casts in AjcClosure3.run.
      val closure: AroundClosure = `MyListItemsViewModel$moveProductToFolder$2$AjcClosure3`(arrayOf<Any?>(this, it, joinPoint))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        // AjcClosure3 runs, and invoke_aroundBody2 is reached, only if this advice proceeds.
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        closure.unlink()
      } catch (throwable: Throwable) {
        // Unlinking on both the normal and the throwing path undoes what
        // linkStackClosureAndJoinPoint set up before the throwable is rethrown.
        closure.unlink()
        throw throwable
      }
    } catch (exception: Exception) {
      // A rethrown Exception ends here and is reported, not propagated; an Error is not caught and
      // still leaves invoke.
      HandleExceptionUtils.handleException("invoke", exception)
    }
  }

  companion object {
    /**
     * Built once per class and reused by every invoke call, it describes the execution of invoke,
     * which takes a Throwable named it and returns void.
     */
    private val staticPart: JoinPoint.StaticPart = Factory(
      "MyListItemsViewModel.kt", `MyListItemsViewModel$moveProductToFolder$2`::class.java
    ).let { factory ->
      factory.makeSJP(
        "method-execution",
        factory.makeMethodSig(
          "11", "invoke",
          "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$moveProductToFolder\$2",
          "java.lang.Throwable", "it", "", "void"
        ),
        358
      )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      `_this`: `MyListItemsViewModel$moveProductToFolder$2`,
      it: Throwable?,
      `joinPoint`: JoinPoint
    ) {
      try {
        // errorBody is the throwable as received, so a null cause posts an ERROR with a null
        // errorBody.
        `_this`.viewModel._moveToFolderResponse
          .postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
      } catch (exception: Exception) {
        HandleExceptionUtils.handleException("invoke", exception)
      }
    }

    @JvmStatic
    fun invoke_aroundBody2(
      `_this`: `MyListItemsViewModel$moveProductToFolder$2`,
      it: Throwable?,
      `joinPoint`: JoinPoint
    ) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `MyListItemsViewModel$moveProductToFolder$2$AjcClosure1`(arrayOf<Any?>(`_this`, it, `joinPoint`))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        // AjcClosure1 runs invoke_aroundBody0, the body that posts the result, only if this advice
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
