/*
 * Falls back to rewards-code sharing, on the main thread, when the invite-link request errors.
 */
package com.melvovan.mobile.postpay.myaccount

class ShareRewardsCodeErrorRunnable(
    private val listener: ShareInviteLinkListener,
) : Runnable {
    override fun run() {
        listener.fragment.shareWithRewardsCode()
    }
}
