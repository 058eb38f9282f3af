/*
 * Defines an account menu entry built on NeedAuthMenuItem that takes its title and path from
 * resources and Paths, and logs an analytics click event before handing the click to its parent.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context

import androidx.fragment.app.Fragment

import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class InfluencersItem(context: Context, fragment: Fragment) :
        NeedAuthMenuItem(context, fragment) {

    /**
     * Title and path are set during construction, and the title uses the same string resource that
     * titleRes returns.
     */
    init {
        setTitle(context.getString(R.string.ids_app_btn_influencers))
        path = Paths.getInfluencersWebviewUrl()
    }

    override val titleRes: Int
        get() = R.string.ids_app_btn_influencers

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("influceners"))
                .build())
        // The event is logged first, so it is recorded before the parent's click handling runs.
        super.onItemClick()
    }

}
