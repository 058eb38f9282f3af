package com.melvovan.mobile.myaccount.communicationprefs.optin.view

import com.melvovan.mobile.base.ui.views.WiderDialog

/**
 * Base of the communication opt-in dialogs: a non-cancelable dialog sized to the screen width
 * minus the side margins, whose buttons report to the dialog action set on it.
 */
abstract class BaseOptInDialog : WiderDialog()
