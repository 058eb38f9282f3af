/*
 * A menu entry for the account menu that is shown only when the stored country code equals "US",
 * ignoring case. On click it first logs a menu-click analytics event, then shows a forced dialog
 * from DialogFactory. In that dialog, the second button dismisses it and opens a web page through
 * a browser chooser, or shows a toast when no app can open it. The first button only dismisses,
 * and the third does nothing. The first two handlers return early once the fragment is no longer
 * added.
 */
package com.melvovan.mobile.postpay.myaccount.menu

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.views.dialog.DialogFactory

/**
 * The fragment supplies the activity that hosts the dialog and is also the component that starts
 * the chooser activity.
 */
class DoNotSellItem(context: Context, val fragment: Fragment) : MenuItem(context) {

    override val titleRes: Int
        get() = R.string.do_not_sell

    // Only shown when the stored country is the US
    override fun isVisible(): Boolean {
        val countryCode = PreferenceManager.getInstance().countryCode
        return countryCode.equalsIgnoreCase("US")
    }

    override fun onItemClick() {
        AnalyticsUtil.getInstance()
            .logEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.E_MYACC_MENU_CLICK)
                    .withBundle(AnalyticsBundleFactory.getBundleWithLoginStatusForMyAccountPage("do_not_sell"))
                    .build()
            )
        // When the fragment has no activity, no dialog is shown, although the analytics event
        // above has already been logged.
        fragment.activity?.let {
            val dialogFragment = DialogFactory.getDialogWithBundle(19,
                    null, object : OnDialogAction {
                override fun onButton1(dialog: DialogFragment?) {
                    if (!fragment.isAdded) {
                        return
                    }
                    dialog?.dismiss()

                }

                override fun onButton2(dialog: DialogFragment?) {
                    if (!fragment.isAdded) {
                        return
                    }
                    dialog?.dismiss()
                    val webpage = Uri.parse("https://secure.vendor.example/privacy/managemydata/account?origin=0")
                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                    intent.data = webpage
                    // A null result means no installed app handles the VIEW intent, so the toast
                    // path runs instead of starting an activity that cannot resolve.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        fragment.startActivity(Intent.createChooser(intent, "Choose Browser"))
                    } else {
                        Utils.showToastMessage(context, "Browser not found")
                    }
                }

                override fun onButton3(dialog: DialogFragment?) {
                }
            }) as AppCompatDialogFragment
            DialogUtil.showForceDialog(it, dialogFragment)
        }

    }
}
