/*
 * Routes a dialog's button presses to default handler actions unless the caller supplies its own
 * block. The first button passes the handler's string form to its notification-permission
 * callback, and the second dispatches DONE. Each then dismisses the dialog and logs an analytics
 * event; the third button does nothing.
 */
package com.melvovan.mobile.postpay.communicationprefs

import androidx.fragment.app.DialogFragment
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent

class EnableDialogAction(
    private val handler: BaseFlowHandler,
    private val positiveAction: ((DialogFragment?) -> Unit)?,
    private val negativeAction: ((DialogFragment?) -> Unit)?
) : OnDialogAction {

    override fun onButton1(dialogFragment: DialogFragment?) {
        val block = positiveAction
        // A supplied block runs instead of the defaults, because its Unit result is never null, so
        // the defaults run only when no block was given.
        if (block == null || block.invoke(dialogFragment) == null) {
            handler.notificationPermissionCallback?.invoke(handler.toString())
            dialogFragment?.dismiss()
            handler.logEvent(AnalyticsEvent.EventType.E_SYSTEMPUSH_DENY)
        }
    }

    override fun onButton2(dialogFragment: DialogFragment?) {
        val block = negativeAction
        // Same rule as the first button: with a negative block present, nothing here dismisses the
        // dialog or logs the event.
        if (block == null || block.invoke(dialogFragment) == null) {
            handler.dispatch(ProcessStatus.DONE)
            dialogFragment?.dismiss()
            handler.logEvent(AnalyticsEvent.EventType.E_SYSTEMPUSH_ENABLE)
        }
    }

    override fun onButton3(dialogFragment: DialogFragment?) = Unit
}
