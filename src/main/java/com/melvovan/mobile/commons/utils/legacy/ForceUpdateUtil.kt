/*
 * Checks whether the installed build must be updated and, if so, blocks the user with an update
 * dialog. forceUpdate parses the JSON string from getAndroidForceUpdate into
 * AndroidForceUpdateModel and calls showAlertDialog only when the model asks for it. The dialog's
 * button opens the store app through launchAppDetail. When that rethrows
 * ActivityNotFoundException, the button opens the Play web page instead. Errors at every level are
 * reported here rather than passed to the caller.
 */
package com.melvovan.mobile.commons.utils.legacy

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.GsonBuilder
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.core.models.legacy.AndroidForceUpdateModel

object ForceUpdateUtil {

    @JvmStatic
	fun forceUpdate(activity: Activity?, versionCode: Int?) {
        if (activity == null) return

        if (versionCode == null) return

        try {
            val androidForceUpdate = getAndroidForceUpdate()
            val gson = GsonBuilder()
                .create()
            val androidForceUpdateModel = gson.fromJson(
                androidForceUpdate,
                AndroidForceUpdateModel::class.java
            )
            // The dialog needs both a strictly higher remote versionCode and needForceUpdate set
            // to true. For example, remote 120 against an installed 118 shows it, while remote 120
            // against 120 does not. A null parse result also skips it.
            if (androidForceUpdateModel != null && androidForceUpdateModel.versionCode > versionCode!!) {
                if (androidForceUpdateModel.needForceUpdate) {
                    showAlertDialog(activity)
                }
            }
        } catch (e: Exception) {
            try {
                e.printStackTrace()
                NonBusinessUtils.handleException(e)
            } catch (e1: Exception) {
                HandleExceptionUtils.handleException("forceUpdate", e1, "Commons")
            }
        }

    }

    private fun showAlertDialog(activity: Activity) {
        try {
            // The dialog is not cancelable, so neither a back press nor an outside tap can dismiss
            // it.
            val alertDialog = AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.ids_txt_cn_app_update_title))
                .setMessage(activity.getString(R.string.ids_lbl_new_versin_available_detail))
                .setPositiveButton(activity.getString(R.string.ids_lbl_update), null)
                .setCancelable(false)
                .create()
                .apply {
                    show()
                }

            // getButton only returns the button after the dialog is shown, so this must come after
            // show(). Setting the listener on the button itself replaces the dialog's default
            // handling, which would dismiss it. The dialog therefore stays open after the store is
            // launched.
            val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.isAllCaps = false
            button.setOnClickListener {
                try {
                    launchAppDetail(activity)
                } catch (market: ActivityNotFoundException) {
                    try {
                        activity.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + NonBusinessUtils.getPackageName(activity))
                            )
                        )
                    } catch (e: Exception) {
                        HandleExceptionUtils.handleException("showAlertDialog${'$'}lambda${'$'}0${'$'}0",
                            e,
                            "Commons")
                    }

                } catch (e: Exception) {
                    try {
                        NonBusinessUtils.handleException(e)

                        Utils.setLog("ForceUpdateUtil", "navigateToPlayStore", e.message)
                    } catch (e1: Exception) {
                        HandleExceptionUtils.handleException("showAlertDialog${'$'}lambda${'$'}0${'$'}0",
                            e1,
                            "Commons")
                    }
                }


            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("showAlertDialog", e, "Commons")
        }
    }


    private fun launchAppDetail(context: Context) {
        try {
            val appPackageName = NonBusinessUtils.getPackageName(context)
            val uri = Uri.parse("market://details?id=$appPackageName")
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Pinning the package limits the intent to the Play Store app. A device without it
            // raises ActivityNotFoundException instead of opening some other market.
            goToMarket.setPackage("com.android.vending")
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            // The exception is rethrown so the dialog listener can fall back to the web URL. Any
            // other failure is reported here and swallowed.
            throw e
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("launchAppDetail", e, "Commons")
        }
    }


}
