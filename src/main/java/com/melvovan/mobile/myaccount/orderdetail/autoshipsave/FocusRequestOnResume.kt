/*
 * Requests focus on the requester only while the observed lifecycle state is RESUMED; any other
 * state leaves focus unchanged.
 */
package com.melvovan.mobile.myaccount.orderdetail.autoshipsave

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.Lifecycle

internal fun focusRequestOnResume(requester: FocusRequester, lifecycleState: State<Lifecycle.State>) {
    if (lifecycleState.value == Lifecycle.State.RESUMED) {
        requester.requestFocus()
    }
}
