/*
 * Routes link taps in an info banner text view. Links that contain the affiliates-migration path
 * open in an external browser chooser. Every other link, including null, goes to the deep link
 * router from the fragment's activity.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.myaccount.communicationprefs.optin.view.OptInRequestDialog

internal class InfoBannerLinkHandler(
    private val view: TextView,
    private val fragment: DashboardFragment
) : OptInRequestDialog.TextViewLinkHandler() {

    override fun onLinkClick(urlString: String?) {
        if (urlString?.contains("info/affiliates-migration") == true) {
            // Any exception from parsing the URL or starting the chooser is caught and logged as
            // an analytics event instead of crashing.
            runCatching {

                val url = Uri.parse(urlString)
                val intent = Intent(Intent.ACTION_VIEW, url).apply { data = url }
                view.context?.let {
                    // Shows the chooser only if some installed app can handle the view intent;
                    // otherwise the user gets a toast.
                    if (intent.resolveActivity(it.packageManager) != null) {
                        it.startActivity(Intent.createChooser(intent, "Choose Browser"))
                    } else {
                        Utils.showToastMessage(it, "Browser not found")
                    }
                }
            }.getOrElse {
                AnalyticsUtil.getInstance().logEvent("Failed to parse the tracking url. URL:$urlString")
            }
        } else {
            DeepLinkRouter.startActivityByUri(fragment.activity, urlString)
        }
    }
}
