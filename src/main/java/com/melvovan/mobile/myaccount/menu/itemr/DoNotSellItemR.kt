/*
 * Menu row for managing personal data, shown only when the stored country code is US. A tap logs
 * an analytics event, then shows a forced dialog from DialogFactory. The dialog's first button
 * just closes it, and its second button closes it and opens the data-management web page in an app
 * picked from a chooser. Both button handlers check that the fragment is still added before
 * acting, so a dialog answered after the screen has gone does nothing.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.commons.utils.tracking.logSimpleEvent
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.myaccount.R

internal open class DoNotSellItemR(context: Context, val fragment: Fragment) : MenuItemR(context) {

    override fun onItemClick() {
        try {
            logSimpleEvent(AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                putString("navigation_group", "about")
                putString("navigation_path", "/privacy/managemydata")
            })

            // Without an attached activity the dialog step is skipped, leaving only the logged
            // event. The factory result is cast to AppCompatDialogFragment; if it were another
            // type the cast would throw and the outer catch would report it.
            fragment.activity?.also { activity ->
                DialogUtil.showForceDialog(
                    activity,
                    DialogFactory.getDialogWithBundle(
                        19,
                        null,
                        object : OnDialogAction {
                            override fun onButton1(dialog: DialogFragment?) {
                                try {
                                    // The dialog is dismissed only while the fragment is added, so
                                    // a host that has been removed is left untouched.
                                    if (fragment.isAdded) {
                                        dialog?.dismiss()
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "onButton1",
                                        e,
                                        "MyAccount"
                                    )
                                }
                            }

                            override fun onButton2(dialog: DialogFragment?) {
                                try {
                                    if (!fragment.isAdded) {
                                        return
                                    }
                                    dialog?.dismiss()
                                    // The page is opened with ACTION_VIEW, and the chooser built
                                    // below lets the user pick which app shows it.
                                    val uri =
                                        Uri.parse("https://secure.store.example/privacy/managemydata/account?origin=0")
                                    val emailIntent = Intent(Intent.ACTION_VIEW, uri)
                                    emailIntent.data = uri

                                    // resolveActivity returns null when no installed app handles
                                    // the view intent; in that case a toast is shown instead of
                                    // starting the chooser.
                                    if (emailIntent.resolveActivity(context.packageManager) != null) {
                                        fragment.startActivity(
                                            Intent.createChooser(
                                                emailIntent,
                                                "Choose Browser"
                                            )
                                        )
                                    } else {
                                        Utils.showToastMessage(context, "Browser not found")
                                    }
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException(
                                        "onButton2",
                                        e,
                                        "MyAccount"
                                    )
                                }
                            }

                            override fun onButton3(dialog: DialogFragment?) {

                            }
                        }) as AppCompatDialogFragment
                )
            }
        } catch (e: Exception) {
            // Catches failures from logging, dialog creation and the cast; the button handlers
            // report their own errors separately under their own method names.
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    @StringRes
    override fun getTitleRes(): Int {
        try {
            return R.string.ids_lbl_do_not_sell_info
        } catch(e: Exception){ HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount") }
        return 0
    }

    override fun isVisible(): Boolean {
        try {
            // The comparison ignores case, so "us" also matches; any other code, or an exception
            // while reading it, hides the row through MenuItemR.initItem.
            return PreferenceManager.getInstance().countryCode.equalsIgnoreCase("US")
        } catch(e: Exception){ HandleExceptionUtils.handleException("isVisible", e, "MyAccount") }
        return false
    }
}
