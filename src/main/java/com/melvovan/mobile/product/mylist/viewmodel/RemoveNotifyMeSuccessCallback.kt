/*
 * Handles a successful removal of a notify-me entry by posting to the view model's
 * _notifyMeTriggeredList a SUCCESS ViewData that lists one NotifyMeUpdate for the captured
 * productId. invoke builds a JoinPoint from staticPart and enters CrashHandleAspect's
 * product-module advice. Through AjcClosure3 that reaches invoke_aroundBody2, which enters the
 * legacy-module advice and, through AjcClosure1, reaches invoke_aroundBody0. An Exception at the
 * posting step or at the outer level is reported to HandleExceptionUtils rather than thrown.
 */
package com.melvovan.mobile.product.mylist.viewmodel

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.ViewData
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import kotlin.jvm.internal.Lambda
import okhttp3.ResponseBody
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.reflect.Factory

/**
 * Captures the view model and the productId whose notify-me state is reported; a null productId is
 * passed into NotifyMeUpdate unchanged.
 */
internal class `MyListItemsViewModel$removeNotifyMe$1$1`(
  private val viewModel: MyListItemsViewModel,
  private val productId: Int?
) : Lambda<Unit>(1), (ResponseBody?) -> Unit {

  // Runs the body through the product-module crash handler, which in turn wraps it in the legacy-module one.
  override fun invoke(it: ResponseBody?) {
    try {
      // The response body, possibly null, is the join point's only argument, and this is both the
      // executing object and the target.
      val joinPoint: JoinPoint = Factory.makeJP(staticPart, this, this, it)
      val aspect = CrashHandleAspect.aspectOf()
      // The closure state must stay in the order [this, it, joinPoint] for AjcClosure3.run to cast
      // it correctly.
      val closure: AroundClosure = `MyListItemsViewModel$removeNotifyMe$1$1$AjcClosure3`(arrayOf<Any?>(this, it, joinPoint))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        closure.unlink()
      } catch (throwable: Throwable) {
        // The closure is unlinked whether the advice returns or throws, and the throwable is
        // rethrown afterwards.
        closure.unlink()
        throw throwable
      }
    } catch (exception: Exception) {
      // Reported here rather than propagated; Errors are not caught by this handler.
      HandleExceptionUtils.handleException("invoke", exception)
    }
  }

  companion object {
    /**
     * Built once per class; its signature names invoke taking an okhttp3.ResponseBody called it
     * and returning void.
     */
    private val staticPart: JoinPoint.StaticPart = Factory(
      "MyListItemsViewModel.kt", `MyListItemsViewModel$removeNotifyMe$1$1`::class.java
    ).let { factory ->
      factory.makeSJP(
        "method-execution",
        factory.makeMethodSig(
          "11", "invoke",
          "com.melvovan.mobile.product.mylist.viewmodel.MyListItemsViewModel\$removeNotifyMe\$1\$1",
          "okhttp3.ResponseBody", "it", "", "void"
        ),
        416
      )
    }

    @JvmStatic
    fun invoke_aroundBody0(
      `_this`: `MyListItemsViewModel$removeNotifyMe$1$1`,
      `it`: ResponseBody?,
      `joinPoint`: JoinPoint
    ) {
      try {
        // The payload is a single-element list with the flag set to false; for example, a callback
        // built with productId 7 posts ViewData(SUCCESS, listOf(NotifyMeUpdate(7, false))).
        `_this`.viewModel._notifyMeTriggeredList
          .postValue(ViewData(ViewData.Status.SUCCESS, listOf(NotifyMeUpdate(`_this`.productId, false))))
      } catch (exception: Exception) {
        HandleExceptionUtils.handleException("invoke", exception)
      }
    }

    @JvmStatic
    fun invoke_aroundBody2(
      `_this`: `MyListItemsViewModel$removeNotifyMe$1$1`,
      `it`: ResponseBody?,
      `joinPoint`: JoinPoint
    ) {
      val aspect = CrashHandleAspect.aspectOf()
      val closure: AroundClosure = `MyListItemsViewModel$removeNotifyMe$1$1$AjcClosure1`(arrayOf<Any?>(`_this`, `it`, `joinPoint`))
      val proceedingJoinPoint: ProceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
      try {
        // invoke_aroundBody0 runs through AjcClosure1 only if the legacy-module advice proceeds.
        aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
        closure.unlink()
      } catch (throwable: Throwable) {
        closure.unlink()
        throw throwable
      }
    }
  }
}
