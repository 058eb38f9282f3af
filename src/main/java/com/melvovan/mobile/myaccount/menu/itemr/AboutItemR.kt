/*
 * Menu row for the about page. Its title is a fixed string resource, and a click logs an
 * account-navigation event and then opens the about URL in a web view.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.myaccount.R

open class AboutItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {

    override fun getTitleRes(): Int {
        return try {
            R.string.ids_lbl_about_melvovan
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    /**
     * The web view is titled with the generic information label, not with this row's own title
     * resource.
     */
    override fun onItemClick() {
        try {
            // Logged before the launch, so the event is recorded even when the host activity does
            // not implement BaseActivityInterface and nothing opens.
            logSimpleEvent(
                    AnalyticsEvent.EventType.ACCOUNT_NAVIGATION,
                    Bundle().apply {
                        putString("navigation_group", "about")
                        putString("navigation_path", "/info/about")
                    }
            )

            (fragment.activity as? BaseActivityInterface)?.launchWebview(
                    fragment.getString(R.string.ids_lbl_information),
                    Paths.getAboutMelvoVanWebviewUrl()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }
}
