/*
 * Hands a received invite link to the fragment on the main thread.
 */
package com.melvovan.mobile.postpay.myaccount

class ShowInviteShareRunnable(
    private val listener: ShareInviteLinkListener,
    private val s: String,
) : Runnable {
    override fun run() {
        listener.fragment.showInviteShare(s)
    }
}
