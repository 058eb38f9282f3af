/*
 * Handles the bottom button of a rewards info web view screen by sharing a link. When the account
 * has no rewards code, it shows a forced dialog built by DialogFactory with id 65, and that
 * dialog's first button shares a "check out" message made from a string resource with the mobile
 * web URL filled in. Otherwise it calls share with the rewards-code SMS label and the mobile web
 * URL.
 */
package com.melvovan.mobile.basicservice.webview.legacy

import android.view.View

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.commons.utils.CMSUtils
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory

class WebViewRewardsInfoActivity : WebView2Activity(){

    fun bottomButton_OnClick(v: View) {
        try {
            val rewardsCode = MelvoVanAccountManager.getRewardsCode()
            // The message is resolved here, when the bottom button is clicked, and the onButton1
            // closure captures it for use when the dialog button is pressed.
            val checkOutMelvoVan =
                CMSUtils.parameterReplace(this.getString(R.string.ids_txt_checkout_melvovan_at), Paths.getMobileWebUrl())
            // A null rewards code and an empty one both take the dialog path.
            if (StringUtil.isNullOrEmpty(rewardsCode)) {
                DialogUtil.showForceDialog(
                    this, DialogFactory.getDialog(
                        65,
                        object : OnDialogAction{
                            override fun onButton1(dialogFragment: DialogFragment) {
                                try {
                                    startSharing(checkOutMelvoVan, "")
                                    // Dismissal comes after sharing, so if startSharing throws,
                                    // the catch below leaves the dialog open.
                                    dialogFragment.dismiss()
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onButton1", e, "com.melvovan.mobile.basicservice.webview.legacy")
                                }
                            }

                            override fun onButton2(dialogFragment: DialogFragment) {
                                try {
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onButton2", e, "com.melvovan.mobile.basicservice.webview.legacy")
                                }
                            }

                            override fun onButton3(dialogFragment: DialogFragment) {
                                try {
                                } catch (e: Exception) {
                                    HandleExceptionUtils.handleException("onButton3", e, "com.melvovan.mobile.basicservice.webview.legacy")
                                }
                            }
                        }
                    )
                )
            } else {
                share(
                    getString(R.string.ids_lbl_share_rewards_code_sms),
                    "${Paths.getMobileWebUrl()}/",
                    true
                )
            }
        } catch (e: Exception) {
            // Any exception from building the message, the dialog or the share is reported here
            // with the method name and package and is not rethrown, so the click simply ends.
            HandleExceptionUtils.handleException("bottomButton_OnClick", e, "com.melvovan.mobile.basicservice.webview.legacy")
        }
    }

}
