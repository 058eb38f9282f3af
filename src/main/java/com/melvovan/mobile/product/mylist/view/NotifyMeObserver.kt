/*
 * Handles the result of a notify-me request for a list item. Both the success and failure
 * callbacks build a join point from static parts created once in the companion, pack the observer,
 * the argument and the join point into a closure, and pass that closure to the CrashHandleAspect
 * interceptor for the product module. Companion body methods do the work: success swaps in a new
 * notify-me dialog handler whose callback shows the notify-me toast, and failure shows a try-again
 * toast. Each body catches its own exceptions and reports them.
 */
package com.melvovan.mobile.product.mylist.view

import com.melvovan.aop.CrashHandleAspect
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.BaseAndroidLifecycleObserver
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.content.mylist.model.MyListItem
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.content.mylist.view.ToastMessageView
import com.melvovan.mobile.content.mylist.view.ToastNotify
import com.melvovan.mobile.product.R
import com.melvovan.mobile.service.MyAccountService
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import org.koin.core.context.GlobalContext

/**
 * Observes the item a notify-me request succeeded for. It sets up the notify-me communication
 * dialog handler of the fragment, whose callback shows the notify-me toast; a failure shows the
 * try-again toast.
 */
internal class NotifyMeObserver(
    private val fragment: MyListFragment,
    activity: BaseActivity
) : BaseAndroidLifecycleObserver<MyListItem, Throwable>(activity) {

    // Runs the call through the crash handling aspect of the product module.
    override fun onComplete(item: MyListItem) {
        // The observer is both the "this" and the target of the join point, and the item is its
        // one argument.
        val joinPoint = Factory.makeJP(onCompleteStaticPart, this, this, item)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = NotifyMeObserverClosure3(arrayOf(this, item, joinPoint))
        // unlink runs in finally, so the closure is released even when the interceptor throws.
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            closure.unlink()
        }
    }

    override fun onGetErrorMessage(error: Throwable) {
        // This mirrors onComplete, with the error as the join point argument.
        val joinPoint = Factory.makeJP(onGetErrorMessageStaticPart, this, this, error)
        val aspect = CrashHandleAspect.aspectOf()
        val closure = NotifyMeObserverClosure7(arrayOf(this, error, joinPoint))
        val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
        try {
            aspect.interceptTryAndCatchForProductModule(proceedingJoinPoint)
        } finally {
            closure.unlink()
        }
    }

    /**
     * The static parts are built once, when the companion is first used, so every call reuses the
     * same method signatures.
     */
    companion object {
        private val onCompleteStaticPart: JoinPoint.StaticPart
        private val onGetErrorMessageStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("MyListFragment.kt", NotifyMeObserver::class.java)
            // This describes onComplete as a public method execution taking a MyListItem named
            // item and returning void.
            onCompleteStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onComplete",
                    "com.melvovan.mobile.product.mylist.view.NotifyMeObserver",
                    "com.melvovan.mobile.content.mylist.model.MyListItem", "item", "", "void"
                ),
                0
            )
            // This describes onGetErrorMessage in the same way, taking a Throwable named error.
            onGetErrorMessageStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onGetErrorMessage",
                    "com.melvovan.mobile.product.mylist.view.NotifyMeObserver",
                    "java.lang.Throwable", "error", "", "void"
                ),
                0
            )
        }

        @JvmStatic
        fun onCompleteBody0(observer: NotifyMeObserver, item: MyListItem, joinPoint: JoinPoint) {
            try {
                // The order matters here: the old handler is destroyed, the new one is assigned to
                // the fragment field, and only then is initData called on it.
                val fragment = observer.fragment
                // A handler left from an earlier request is released before a new one is made.
                fragment.notifyMeDialogHandler?.destroy()
                fragment.notifyMeDialogHandler = GlobalContext.get().get<MyAccountService>()
                    .provideNotifyMeCommunicationDialogHandler(fragment) {
                        // This callback runs later, and it uses the fragment at that time to show
                        // the notify-me toast at the screen's top offset.
                        ToastMessageView(fragment.requireContext()).apply {
                            setMessage(R.string.ids_msd_wishlist_notify_me)
                            toastVariation = ToastNotify
                        }.show(fragment.requireActivity(), fragment.getScreenTopOffset())
                    }
                fragment.notifyMeDialogHandler?.initData()
            } catch (e: Exception) {
                // requireContext or requireActivity throw if the fragment is detached, and that
                // error is caught and reported here.
                HandleExceptionUtils.handleException("onComplete", e)
            }
        }

        // Runs the body through the crash handling aspect of the legacy module.
        @JvmStatic
        fun onCompleteBody2(observer: NotifyMeObserver, item: MyListItem, joinPoint: JoinPoint) {
            // This is the same closure pattern as onComplete, but it goes through the legacy
            // module interceptor.
            val aspect = CrashHandleAspect.aspectOf()
            val closure = NotifyMeObserverClosure1(arrayOf(observer, item, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }

        @JvmStatic
        fun onGetErrorMessageBody4(observer: NotifyMeObserver, error: Throwable, joinPoint: JoinPoint) {
            try {
                val fragment = observer.fragment
                // The error itself is not shown; the user always sees the generic try-again
                // message.
                ToastMessageView(fragment.requireContext()).apply {
                    setMessage(R.string.ids_try_again)
                    toastVariation = ToastError
                }.show(fragment.requireActivity(), fragment.getScreenTopOffset())
            } catch (e: Exception) {
                // A detached fragment's exception from requireContext is reported under
                // "onGetErrorMessage" instead of escaping.
                HandleExceptionUtils.handleException("onGetErrorMessage", e)
            }
        }

        // Runs the error body through the crash handling aspect of the legacy module.
        @JvmStatic
        fun onGetErrorMessageBody6(observer: NotifyMeObserver, error: Throwable, joinPoint: JoinPoint) {
            val aspect = CrashHandleAspect.aspectOf()
            val closure = NotifyMeObserverClosure5(arrayOf(observer, error, joinPoint))
            val proceedingJoinPoint = closure.linkStackClosureAndJoinPoint(69648)
            try {
                aspect.interceptTryAndCatchForLegacyModule(proceedingJoinPoint)
            } finally {
                closure.unlink()
            }
        }
    }
}
