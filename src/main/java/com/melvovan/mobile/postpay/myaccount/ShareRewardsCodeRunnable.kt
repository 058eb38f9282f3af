/*
 * Shares the rewards code on the main thread when the link response is null.
 */
package com.melvovan.mobile.postpay.myaccount

class ShareRewardsCodeRunnable(private val listener: ShareInviteLinkListener) : Runnable {
    override fun run() {
        listener.fragment.shareWithRewardsCode()
    }
}
