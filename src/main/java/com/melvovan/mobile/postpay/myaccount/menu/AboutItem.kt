/*
 * Menu entry for the about page: a click logs a my-account menu-click analytics event tagged
 * "about_us", then opens a web view titled with the information string.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.base.BaseActivity
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

internal class AboutItem(
    context: Context,
    val fragment: Fragment
) : MenuItem(context) {

    override fun onItemClick() {
        AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK).withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("about_us")).build())
        (fragment.activity as? BaseActivity)?.launchWebview(fragment.getString(R.string.information), Paths.getAboutMelvoVanWebviewUrl())
    }

    override val titleRes get() = R.string.about_melvovan

}
