package com.melvovan.mobile.postpay.myaccount

import android.view.View
import com.melvovan.mobile.base.legacy.base.BaseToolBarActivity
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.isAndroidReferrerMenuEnabled

/**
 * Share event handler: logs the share event and starts sharing either through
 * AppsFlyer or with the rewards code, depending on the remote config.
 */
class ShareClickListener(private val fragment: MyAccountFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = fragment.activity
        // Outside a BaseToolBarActivity, including when the fragment is detached and activity is
        // null, the tap does nothing, not even logging.
        if (activity is BaseToolBarActivity) {
            AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_MYACC_SHARE)
                    .build())


            // The remote config flag is read on each click, so a changed value applies to the next
            // tap.
            if (isAndroidReferrerMenuEnabled()) {
                fragment.startShareByAppsflyer()
            } else {
                fragment.shareWithRewardsCode()
            }
        }
    }
}
