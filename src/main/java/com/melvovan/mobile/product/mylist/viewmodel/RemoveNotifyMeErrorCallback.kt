/*
 * Handles a failed removal of a notify-me entry by posting an ERROR ViewData that carries the
 * throwable to the view model's _notifyMeTriggeredList. That is the stream the matching success
 * callback feeds, so its observers receive both outcomes. invoke passes through the product-module
 * CrashHandleAspect advice (AjcClosure3 into invoke_aroundBody2) and then the legacy-module advice
 * (AjcClosure1 into invoke_aroundBody0). A single JoinPoint built from staticPart travels through
 * both layers.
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
 * A one-argument (Throwable?) -> Unit callback whose only state is the view model it posts to.
 */
internal class `MyListItemsViewModel$removeNotifyMe$1$2`(
  private val viewModel: MyListItemsViewModel
) : Lambda<Unit>(1), (Throwable?) -> Unit {

  // Runs the body through the product-module crash handler, which in turn wraps it in the legacy-module one.
  override fun invoke(it: Throwable?) {
    try {
      // A null throwable is recorded as a null argument; this is recorded as both the executing
      // object and the target.
      val joinPoint: JoinPoint = Factory.makeJP(staticPart, this, this, it)
      val aspect = CrashHandleAspect.aspectOf()
      // The index casts in AjcClosure3.run depend on this [this, it, joinPoint] order.
      val closure: AroundClosure = `MyListItemsViewModel$removeNotifyMe$1$2$AjcClosure3`(arrayOf<Any?>(this, it, joinPoint))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        closure.unlink()
      } catch (throwable: Throwable) {
        // Unlinking before the rethrow keeps the linked closure from staying in place after a
        // failure.
        closure.unlink()
        throw throwable
      }
    } catch (exception: Exception) {
      // Exceptions end here as reports; an Error is not an Exception and still propagates.
      HandleExceptionUtils.handleException("invoke", exception)
    }
  }

  companion object {
    /**
     * Created once when the companion initialises and used for every join point this class makes.
     */
    private val staticPart: JoinPoint.StaticPart = Factory(
      "MyListItemsViewModel.kt", `MyListItemsViewModel$removeNotifyMe$1$2`::class.java
    ).let { factory ->
      factory.makeSJP(
        "method-execution",
        factory.makeMethodSig(
          "11", "invoke",
          "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$removeNotifyMe\$1\$2",
          "java.lang.Throwable", "it", "", "void"
        ),
        420
      )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      `_this`: `MyListItemsViewModel$removeNotifyMe$1$2`,
      it: Throwable?,
      `joinPoint`: JoinPoint
    ) {
      try {
        // A null throwable still posts an ERROR, with a null errorBody.
        `_this`.viewModel._notifyMeTriggeredList
          .postValue(ViewData(ViewData.Status.ERROR, errorBody = it))
      } catch (exception: Exception) {
        HandleExceptionUtils.handleException("invoke", exception)
      }
    }

    @JvmStatic
    fun invoke_aroundBody2(
      `_this`: `MyListItemsViewModel$removeNotifyMe$1$2`,
      it: Throwable?,
      `joinPoint`: JoinPoint
    ) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `MyListItemsViewModel$removeNotifyMe$1$2$AjcClosure1`(arrayOf<Any?>(`_this`, it, `joinPoint`))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        // The posting body runs through AjcClosure1 only if this advice proceeds.
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
        closure.unlink()
      } catch (throwable: Throwable) {
        closure.unlink()
        throw throwable
      }
    }
  }
}
