/*
 * Handles the share action from the rewards education flow. It logs the passed link and asks the
 * hosting activity to open a share with a fixed message and the mobile web base URL. A share
 * analytics event is recorded on every call.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.os.Bundle

import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R

import timber.log.Timber

internal class ShareRewardsLinkHandler(private val fragment: DashboardFragment) : (String) -> Unit {

    override fun invoke(sharedLink: String) {
        // The incoming link is only logged; the shared content uses the string resource and the
        // mobile web URL instead.
        Timber.d("Reward Education Share Rewards Btn Click $sharedLink")

        with(fragment.activity) {
            // The share happens only if the activity implements BaseActivityInterface. A null
            // activity or one of another type skips the share, but the analytics event below is
            // still logged.
            var context: BaseActivityInterface? = null
            if (this is BaseActivityInterface) {
                context = this
            }

            context?.run {
                shareWithLocation(
                    fragment.getString(R.string.ids_lbl_share_rewards_code_sms),
                    "${Paths.getMobileWebUrl()}/",
                    true,
                    false,
                    "myaccount inline",
                    "global rewards link"
                )
            }

        }

        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asName("share")
                    .withBundle(
                        Bundle().apply {
                            putString("content_id", "rewards link")
                            putString("content_type", "global rewards link")
                            putString("location_detail", "rewards program awareness")
                        }
                    )
                    .build()
            )
    }
}
