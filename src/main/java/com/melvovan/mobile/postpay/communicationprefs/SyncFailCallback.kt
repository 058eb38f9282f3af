/*
 * Reports a failed sync to the chip view held by the listener.
 */
package com.melvovan.mobile.postpay.communicationprefs

class SyncFailCallback(private val listener: ChipItemClickListener) : () -> Unit {
    override fun invoke() {
        listener.view.onSyncFail()
    }
}
