package com.melvovan.mobile.commons.utils.deeplink

import android.content.Intent

/**
 * isHomeScreen defaults to false, and DeepLinkHandler never sets it.
 */
class IntentWrapper(
    val intent: Intent?,
    val isSecure: Boolean = false,
    val isInterrupted: Boolean = false,
    val isHomeScreen: Boolean = false,
)
