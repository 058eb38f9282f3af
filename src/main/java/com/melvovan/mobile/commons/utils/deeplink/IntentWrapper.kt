package com.melvovan.mobile.commons.utils.deeplink

import android.content.Intent

/**
 * isHomeScreen defaults to false, and DeepLinkHandler never sets it. needFinish asks that the
 * screen handling the link be closed once the intent is started; isClearTop and isNeedCreateTask
 * ask for the matching launch flags.
 */
class IntentWrapper(
    val intent: Intent?,
    val isSecure: Boolean = false,
    val isInterrupted: Boolean = false,
    val isHomeScreen: Boolean = false,
    val needFinish: Boolean = false,
    val isClearTop: Boolean = false,
    val isNeedCreateTask: Boolean = false,
)
