/*
 * Same resume logic as NotifyMeResumeObserver, but as a public class. The shared needRefresh box
 * arms a single refresh of the shared handler, which runs on the first resume that finds
 * notifications enabled. Other lifecycle callbacks only call super.
 */
package com.melvovan.mobile.product.plp.compose.actions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.melvovan.mobile.postpay.communicationprefs.INotificationTool
import com.melvovan.mobile.service.ICommunicationDialogHandler
import kotlin.jvm.internal.Ref
import org.koin.core.context.GlobalContext

class NotifyMeV2ResumeObserver(
    private val needRefresh: Ref.BooleanRef,
    private val handler: Ref.ObjectRef<ICommunicationDialogHandler?>,
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        //noop
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        val shouldRefreshUI = needRefresh.element && GlobalContext.get().get<INotificationTool>().isNotificationEnabled()

        if (shouldRefreshUI) {
            // Clearing the flag first means later resumes skip the refresh until someone sets it
            // to true again. A null handler still consumes the flag.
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
