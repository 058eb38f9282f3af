/*
 * Lets a BaseActivity follow cart messages from Messenger.eventFlow on alternativeScope and update
 * its cart count, then stop through the returned Job.
 */
@file:JvmName("BaseActivityExtensionKt")

package com.melvovan.mobile.base.legacy.base

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.cart.BaseActivityMessage
import com.melvovan.mobile.commons.utils.cart.Messenger
import com.melvovan.mobile.commons.utils.cart.alternativeScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun BaseActivity.collectMessage(): Job {
    return alternativeScope.launch {
        // Collection runs until the returned Job is cancelled.
        Messenger.eventFlow.collect {
            if (it is BaseActivityMessage.AddToCartSuccessfullyMessage) {
                setCartCount(it.quantity.toString(), true)
            }
            if (it is BaseActivityMessage.AddToCartFailedMessage) {
                // On failure the count saved under cartCount is shown again.
                setCartCount(PreferenceManager.getInstance().getStringValue("cartCount"), false)
            }
        }
    }
}

/**
 * Accepts null so callers can pass a Job that was never started.
 */
fun Job?.cancelCollectMessage() {
    this?.cancel()
}
