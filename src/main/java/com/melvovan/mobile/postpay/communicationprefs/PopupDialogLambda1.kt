package com.melvovan.mobile.postpay.communicationprefs

/**
 * Dialog callback that moves the flow to GRANTED or CHECK_PERMISSION, based on system notification
 * state.
 */
internal class PopupDialogLambda1(private val handler: BaseFlowHandler) : () -> Unit {
    override operator fun invoke() {
        // Already enabled in system settings: no permission check needed
        if (handler.isSystemNotificationEnabled()) {
            handler.dispatch(ProcessStatus.GRANTED)
        } else {
            handler.dispatch(ProcessStatus.CHECK_PERMISSION)
        }
    }
}
