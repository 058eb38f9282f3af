/*
 * A menu entry titled with the top-reasons string that, when tapped, logs an account-navigation
 * analytics event and then opens a web view with the information title and the URL from Paths.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

class WhyMelvovanItemR (context: Context, val fragment: Fragment) : MenuItemR(context) {

    override fun getTitleRes(): Int {
        return R.string.ids_lbl_top_reasons
    }

    /**
     * The event is logged first, so it is still recorded when the fragment's activity is null or
     * not a BaseActivity and the safe cast skips opening the web view.
     */
    override fun onItemClick() {
        // Analytics
        logSimpleEvent(AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
            putString("navigation_group", "about")
            putString("navigation_path", "/why-melvovan")
        })

        (fragment.activity as? BaseActivity)?.launchWebview(
                fragment.getString(R.string.ids_lbl_information), Paths.getWhyMelvoVanWebviewUrl())
    }
}
