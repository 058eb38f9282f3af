/*
 * Lifecycle observer that runs the communication dialog handler's refresh once on resume, using
 * two Ref boxes shared with whoever creates it: a needRefresh flag and a nullable handler. Setting
 * needRefresh.element to true arms the observer. While notifications are disabled the flag stays
 * armed across resumes. Every other callback only calls super.
 */
package com.melvovan.mobile.product.plp.compose.actions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.service.ICommunicationDialogHandler
import kotlin.jvm.internal.Ref
import org.koin.core.context.GlobalContext

internal class NotifyMeResumeObserver(
    private val needRefresh: Ref.BooleanRef,
    private val handler: Ref.ObjectRef<ICommunicationDialogHandler?>,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //noop
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The && short-circuits, so INotificationTool is not fetched from Koin while the flag is
        // false.
        if (needRefresh.element && GlobalContext.get().get<INotificationTool>().isNotificationEnabled()) {
            needRefresh.element = false
            handler.element?.refresh()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        //noop
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        //noop
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        //noop
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        //noop
    }
}
