/*
 * Decides whether a link carrying ccode, langcode or currcode query parameters is handled here or
 * left to the caller. interceptHkHxOfAPPBanner reads those parameters through getRegionalModel.
 * Depending on the value from getHXDeepLinkState, it either offers a dialog to open the URL in
 * Chrome, applies the parameters with RegionalUtil.setCCL, or declines. A true result means the
 * link was consumed, and false lets the caller's own logic continue. isCCLNotChanged compares the
 * same parameters with the stored preferences.
 */
package com.melvovan.mobile.commons.utils.deeplink

import android.app.Activity
import android.net.Uri
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.melvovan.R
import com.melvovan.mobile.base.legacy.classes.OnDialogAction
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.extentions.removeCCLParametersByKeys
import com.melvovan.mobile.commons.utils.legacy.DialogUtil
import com.melvovan.mobile.commons.utils.legacy.getHXDeepLinkState
import com.melvovan.mobile.commons.utils.legacy.navigation.NavigationUtil
import com.melvovan.mobile.commons.views.dialog.DialogFactory
import com.melvovan.mobile.postpay.regional.RegionalModel
import com.melvovan.mobile.postpay.regional.RegionalUtil

/**
 * Holds only companion members, so callers use it as a static utility and never create instances.
 */
class HkHxInterceptor {
    companion object {

        /**
         * 处理当前国家在(HK 或 HX)的deeplink(URL) 有可能需要直接跳转到浏览器进行展示
         */

        const val HX_HK_STATE_switchCCL = "switchCCL" // 会强转本地国家设置，配合HX_HK_DEEPLINK_KEY = "hx_hk_deeplink_key"
        const val HX_HK_STATE_browser = "browser" // 默认用浏览器打开 配合HX_HK_DEEPLINK_KEY = "hx_hk_deeplink_key"
        const val HX_HK_STATE_NO_ACTION = "noAction" // 不做动作 配合HX_HK_DEEPLINK_KEY = "hx_hk_deeplink_key"
        /**
         * The three state constants above are matched against getHXDeepLinkState in
         * interceptHkHxOfAPPBanner, and any other value is treated the same as no action.
         */
        const val HX_HK_DEEPLINK_KEY = "hx_hk_deeplink_key" // hxhkstate 状态 [switchCCL, browser, noAction]
        const val HX_HK_DEEPLINK_BROWSER_KEY = "hx_hk_deeplink_browser_key"


        const val HK = "HK"
        const val HX = "HX"


        /**
         *  预期修改countryCode
         *  修改currencyCode
         *  修改languageCode
         *  跳转到这个url
         *  return : true-处理过了，不需要执行后面逻辑， false-没有处理。执行后面的逻辑
         */
        fun interceptHkHxOfAPPBanner(activity: Activity?, url: String?, isLinkFromOutsideOfApp: Boolean? = false): Boolean {
            // Missing input is never handled here, so the caller's normal navigation proceeds.
            if (url.isNullOrBlank() || activity == null) {
                return false
            }
            try {
                val uri = Uri.parse(url)
                // A URL without a host is declined before any query parameter is read.
                val host = uri.host ?: return false
                // getRegionalModel returns null only when parsing throws.
                val regionalModel: RegionalModel = getRegionalModel(url) ?: return false
                // When all three parameters are null or blank, no branch runs and control reaches
                // the final false.
                if (!regionalModel.countryCode.isNullOrBlank() || !regionalModel.currencyCode.isNullOrBlank() || !regionalModel.languageCode.isNullOrBlank()) { // 至少有一个CCL参数
                    return when (getHXDeepLinkState()) {
                        HX_HK_STATE_browser -> {
                            // External links in the browser state go back to the caller instead of
                            // raising the dialog.
                            if (isLinkFromOutsideOfApp == true) {
                                false
                            } else {
                             // Button 1 only closes the dialog, button 2 closes it and hands the
                             // same URL to Chrome, and button 3 does nothing.
                             val onDialogAction: OnDialogAction = object : OnDialogAction {
                                  override fun onButton1(dialogFragment: DialogFragment) {
                                      dialogFragment.dismiss()
                                  }

                                  override fun onButton2(dialogFragment: DialogFragment) {
                                      dialogFragment.dismiss()
                                      NavigationUtil.openUrlInChrome(activity, url)
                                  }

                                  override fun onButton3(dialogFragment: DialogFragment) {
                                  }
                                }
                                (activity as? FragmentActivity)?.let {
                                    DialogUtil.showForceDialog(it, DialogFactory.getDialogWithBundle(19, null, onDialogAction) as AppCompatDialogFragment?)
                                }
                                true
                            }
                        }
                        HX_HK_STATE_NO_ACTION -> {
                            false
                        }
                        HX_HK_STATE_switchCCL -> {
                            if (isLinkFromOutsideOfApp == true) {
                                // Only external launches get the splash theme, and it is set
                                // before setCCL runs.
                                activity.setTheme(R.style.SplashPageTheme)
                            }
                            RegionalUtil.setCCL(activity, regionalModel)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            } catch (ignore: Exception) {

            }
            // Reached when no branch returned or when parsing or handling threw, leaving the link
            // to the caller.
            return false
        }

        /**
         * These are the keys getRegionalModel reads and also strips from the URL it keeps in the
         * model.
         */
        val CCL_QUERY_SET: Set<String> = setOf("ccode", "langcode", "currcode")

        /**
         * Returns true only when all three stored preferences match the URL's parameters under
         * equalsIgnoreCase.
         */
        fun isCCLNotChanged(url: String?): Boolean {
            val regionalModel: RegionalModel? = getRegionalModel(url)
            // The preference keys differ from the query keys: countryCode, currency and
            // languageCode correspond to ccode, currcode and langcode.
            val newCountryCode = PreferenceManager.getInstance().getStringValue("countryCode", "")
            val newCurrencyCode = PreferenceManager.getInstance().getStringValue("currency", "")
            val newLanguage = PreferenceManager.getInstance().getStringValue("languageCode", "")
            // The if/else yields the same boolean as the condition itself.
            return if (equalsIgnoreCase(newCountryCode, regionalModel?.countryCode) &&
                    equalsIgnoreCase(newCurrencyCode, regionalModel?.currencyCode) &&
                    equalsIgnoreCase(newLanguage, regionalModel?.languageCode)) {
                true
            } else {
                false
            }
        }

        fun getRegionalModel(url: String?): RegionalModel? {
            try {
                val uri = Uri.parse(url)
                // Absent parameters come back from getQueryParameter as null. The fourth argument
                // is always null, and the last is the URL with the CCL_QUERY_SET keys removed.
                return RegionalModel(uri.getQueryParameter("ccode"), uri.getQueryParameter("langcode"), uri.getQueryParameter("currcode"), null, url?.removeCCLParametersByKeys(CCL_QUERY_SET))
            } catch (ignore: Exception) {

            }
            // Reached only when parsing or building the model throws.
            return null
        }
    }
}
