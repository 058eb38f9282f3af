/*
 * Refreshes a communication dialog when the screen resumes after a flagged change, but only if
 * notifications are enabled. The flag and the handler are shared Ref holders, so the code that
 * creates the observer can set them between lifecycle events. Every other lifecycle callback only
 * calls the default.
 */
package com.melvovan.mobile.product.home.views.expansion

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.service.ICommunicationDialogHandler
import kotlin.jvm.internal.Ref
import org.koin.core.context.GlobalContext

class NotifyMeLifecycleObserver(
    private val needRefresh: Ref.BooleanRef,
    private val handler: Ref.ObjectRef<ICommunicationDialogHandler>
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        try {
            super.onResume(owner)
            // The check short-circuits, so the notification tool is looked up from the Koin root
            // scope only when a refresh is pending.
            if (needRefresh.element &&
                GlobalContext.get().scopeRegistry.rootScope.get<INotificationTool>().isNotificationEnabled()
            ) {
                // The flag is cleared before the refresh call, so a null handler or a refresh that
                // throws still uses up the flag.
                needRefresh.element = false
                handler.element?.refresh()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onResume", e, "Product")
        }
    }

}
