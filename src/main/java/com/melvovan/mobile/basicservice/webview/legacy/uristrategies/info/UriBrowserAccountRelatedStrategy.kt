/*
 * Matches web view URLs that contain one of three account-related info path fragments and asks the
 * user, through a custom leave-the-app dialog, whether to open the URL in the external browser.
 * isMatched and intercept share only the fragment list. intercept does not check the URL against
 * that list itself, so it relies on isMatched to pick the URL. In the dialog, the second button
 * dismisses it and opens the URL in the browser. The first button only dismisses it.
 */
package com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info

import android.app.Activity

import androidx.fragment.app.DialogFragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.basicservice.webview.legacy.WebViewInterface
import com.melvovan.mobile.basicservice.webview.legacy.uristrategies.IUriStrategy
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil

internal class UriBrowserAccountRelatedStrategy : IUriStrategy {

    companion object {
        private val Account_INFO_RELATED_URLS = arrayOf(
            "info/grow-with-melvovan",
            "info/ariba-registration",
            "info/contactipd"
        )
    }

    override fun intercept(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            // Only activities implementing BaseActivityInterface can show the dialog. For any
            // other activity nothing is shown, yet the method still reaches the final return true.
            if (activity is BaseActivityInterface) {
                activity.showCustomNavigateOutOfAppDialog(
                    url, null, object : OnDialogAction {
                        override fun onButton1(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onButton1", e,
                                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info"
                                )
                            }
                        }

                        override fun onButton2(dialogFragment: DialogFragment) {
                            try {
                                dialogFragment.dismiss()
                                // The dialog is dismissed before leaving for the browser. The URL
                                // is the one captured by intercept, not re-read from the dialog.
                                NavigationUtil.openUrlInBrowser(activity, url)
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onButton2", e,
                                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info"
                                )
                            }
                        }

                        override fun onButton3(dialogFragment: DialogFragment) {
                            try {
                            } catch (e: Exception) {
                                HandleExceptionUtils.handleException(
                                    "onButton3", e,
                                    "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info"
                                )
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            // Only an exception from building or showing the dialog yields false. Exceptions
            // thrown later inside the button callbacks are handled there and never reach this
            // catch.
            HandleExceptionUtils.handleException(
                "intercept", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info"
            )
            return false
        }
        // Reached both when the dialog was shown and when the activity could not show it.
        return true
    }

    override fun isMatched(
        url: String?,
        activity: Activity?,
        uiAction: WebViewInterface?
    ): Boolean {
        try {
            return Account_INFO_RELATED_URLS.any {
                // A null url makes every comparison false, so nothing matches.
                url?.contains(it, true) == true
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "isMatched", e,
                "com.melvovan.mobile.basicservice.webview.legacy.uristrategies.info"
            )
            return false
        }
    }
}
