/*
 * Menu row for the influencers web page, built on NeedAuthMenuItemR. It sets its title and the
 * page path at construction and, on tap, logs an analytics event before handing the click to the
 * superclass.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

internal open class InfluencersItemR(context: Context, fragment: Fragment) :
    NeedAuthMenuItemR(context, fragment) {

    /**
     * Runs after MenuItemR's init has already set the title from getTitleRes, so the title is
     * applied a second time here.
     */
    init {
        setTitle(context.getString(R.string.ids_app_btn_influencers))
        path = Paths.getInfluencersWebviewUrl()
    }

    override fun onItemClick() {
        try {
            logSimpleEvent(AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                putString("navigation_group", "information")
                putString("navigation_path", "/influencers")
            })
            // Delegating after logging records the event before the superclass handles the tap.
            super.onItemClick()
        } catch(e: Exception){ HandleExceptionUtils.handleException("onItemClick", e, "MyAccount") }
    }

    @StringRes
    override fun getTitleRes(): Int {
       try {
           return R.string.ids_app_btn_influencers
       } catch(e: Exception){ HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount") }
       return 0
    }
}
