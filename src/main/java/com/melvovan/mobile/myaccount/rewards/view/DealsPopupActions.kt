/*
 * Handles the three buttons of the rewards deals popup. The first button opens the popup's link
 * and logs a popup click. Super rewards links open in an authenticated web view, and all other
 * links go through the deep link router. The second button stores the current time under a
 * do-not-show preference and opens the rewards education dialog. The third button does nothing.
 */
package com.melvovan.mobile.myaccount.rewards.view

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.deeplink.DeepLinkRouter
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.myaccount.R
import com.melvovan.mobile.myaccount.rewards.model.DealsPopup

import java.util.Date

class DealsPopupActions internal constructor(
    private val dealsPopup: DealsPopup,
    private val fragment: DashboardFragment
) : OnDialogAction {

    override fun onButton1(dialog: DialogFragment?) {
        // Dismissing with state loss allowed avoids the exception a normal dismiss throws once the
        // fragment's state is saved.
        dialog?.dismissAllowingStateLoss()

        // A null link fails the == true check and is passed, still null, to the deep link router.
        if (dealsPopup.dealsPopupButtonLink?.contains("rewards/superrewards") == true) {
            val intent = Intent(fragment.context, WebView2Activity::class.java).apply {
                putExtra("url", Paths.getSuperRewardsWebviewUrl())
                putExtra("enable_no_search_bar", true)
                putExtra("title", fragment.getString(R.string.ids_lbl_rewards_program))
                putExtra("WEB_VIEW_NEEDS_AUTH", true)
            }
            // The intent is started through the fragment's login service, matching the
            // WEB_VIEW_NEEDS_AUTH extra set above.
            fragment.loginService.launchSecureActivity(fragment.baseActivity, intent)
        } else {
            DeepLinkRouter.startActivityByUri(fragment.baseActivity, dealsPopup.dealsPopupButtonLink)
        }

        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.POPUP_CLICK)
                .withBundle(
                    Bundle().apply {
                        putString("popup_name", "rewards popup")
                        putString("interaction_type", "view deal")
                    }
                )
                .build()
        )
    }

    override fun onButton2(dialog: DialogFragment?) {
        dialog?.dismissAllowingStateLoss()
        // Stores a timestamp in milliseconds since the epoch, not a boolean flag.
        PreferenceManager.getInstance().setLongValue("PROPERTY_REWARDS_DO_NOT_SHOW_AGAIN", Date().time)
        fragment.showRewardsEducationDialog()
    }

    /**
     * Leaves the dialog as it is.
     */
    override fun onButton3(dialog: DialogFragment?) {
    }
}
