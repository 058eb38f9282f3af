/*
 * Refreshes the rows of the my-list adapter named by a list of NotifyMeUpdate results. The result
 * is cast to a list and goes through the product module aspect with NotifyMeObserverListClosure3,
 * then through the legacy module aspect with NotifyMeObserverListClosure1, and reaches
 * onCompleteBody0. That method asks the adapter to redraw the affected items. Both closures carry
 * the observer, the list and the join point, in that order.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.NotifyMeUpdate
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

internal class NotifyMeObserverList(
    private val fragment: MyListFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<Any, Throwable>(activity) {

    override fun onComplete(data: Any) {
        try {
            // This cast only checks that the value is a List. A list of other elements gets past
            // it and fails only where an element is read as NotifyMeUpdate. A non-list result is
            // caught and reported.
            onComplete(triggers = data as List<NotifyMeUpdate>)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onComplete", e)
        }
    }

    // Runs the call through the crash handling aspect of the product module.
    fun onComplete(triggers: List<NotifyMeUpdate>) {
        val joinPoint = Factory.makeJP(joinPointStaticPart, this, this, triggers)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = NotifyMeObserverListClosure3(arrayOf(this, triggers, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            // Runs even if the aspect throws, so the closure never stays linked.
            closure.unlink()
        }
    }

    companion object {
        private val joinPointStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListFragment.kt", NotifyMeObserverList::class.java)
            joinPointStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.product.mylist.view.MyListFragment\$notifyMeObserverList\$1", "java.util.List",
                    "triggers", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onCompleteBody0(observer: NotifyMeObserverList, triggers: List<NotifyMeUpdate>, joinPoint: JoinPoint) {
            try {
                // When the fragment has no adapter yet, the update is dropped without error. An
                // empty list is passed on unchanged.
                observer.fragment.myListItemsAdapter?.notifyItemChangedByIds(triggers)
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("onComplete", e)
            }
        }

        // Runs the body through the crash handling aspect of the legacy module.
        @JvmStatic
        fun onCompleteBody2(observer: NotifyMeObserverList, triggers: List<NotifyMeUpdate>, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = NotifyMeObserverListClosure1(arrayOf(observer, triggers, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }
    }

}
