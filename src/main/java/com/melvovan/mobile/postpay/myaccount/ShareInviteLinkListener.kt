/*
 * Handles the result of an AppsFlyer invite-link request by posting a share action to the Android
 * main thread, where the fragment is touched.
 */
package com.melvovan.mobile.postpay.myaccount

import com.appsflyer.CreateOneLinkHttpTask
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber

class ShareInviteLinkListener(val fragment: MyAccountFragment) :
    CreateOneLinkHttpTask.ResponseListener {
    override fun onResponse(s: String?) {
        Timber.i("Appsflyer Invite Link $s")
        // A returned link shares the invite, while a null link falls back to sharing the rewards
        // code.
        s?.let {
            AndroidSchedulers.mainThread()
                .scheduleDirect(ShowInviteShareRunnable(this, it))
        }
            ?: run {
                AndroidSchedulers.mainThread()
                    .scheduleDirect(ShareRewardsCodeRunnable(this))
            }

    }
    override fun onResponseError(s: String) {
        AndroidSchedulers.mainThread()
            .scheduleDirect(ShareRewardsCodeErrorRunnable(this))
    }
}
