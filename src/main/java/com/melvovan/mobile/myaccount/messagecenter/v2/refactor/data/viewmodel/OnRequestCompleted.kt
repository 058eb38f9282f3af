/*
 * Invokes the optional completion callback; a null callback does nothing.
 */
package com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.viewmodel

internal suspend fun onRequestCompleted(onCompletion: (() -> Unit)?) {
    onCompletion?.invoke()
}
