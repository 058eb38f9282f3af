/*
 * Sets this menu entry's title to the rewards program string and its path to the rewards program
 * webview URL during construction. When tapped, it logs a my-account menu analytics event tagged
 * "rewardsprogram" before passing the click to the inherited handler.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class RewardProgramItem(context: Context,fragment: Fragment): NeedAuthMenuItem(context,fragment) {


    init{
        setTitle(context.getString(R.string.rewards_program))
        path = Paths.getRewardsProgramWebviewUrl()
    }
    override val titleRes: Int get() {
        return R.string.rewards_program
    }


    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(
                    AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage(
                        "rewardsprogram"
                    )
                )
                .build()
        )
        // Runs after logging, so the event is recorded before the base class's click behaviour
        // takes over.
        super.onItemClick()
    }
}
