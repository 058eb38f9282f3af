/*
 * Adds the account-menu entry that opens the privacy policy in a web view. A click logs an "about"
 * navigation event. When the host activity implements BaseActivityInterface, it launches a web
 * view titled with the information label. The URL comes from the companion function, which can be
 * called without an instance. That function appends a suffix chosen from the country code in
 * CclPrefs, resolved from Koin's root scope.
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
import com.melvovan.mobile.postpay.preferences.CclPrefs

import java.util.Locale

import org.koin.core.context.GlobalContext

internal open class PrivacyPolicyItemR(context: Context, private val fragment: Fragment) :
    MenuItemR(context) {
    override fun getTitleRes(): Int {
        return try {
            R.string.ids_gen_privacy_policy
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
            0
        }
    }

    override fun onItemClick() {
        try {
            logSimpleEvent(
                AnalyticsEvent.EventType.ACCOUNT_NAVIGATION, Bundle().apply {
                    putString("navigation_group", "about")
                    putString("navigation_path", "/privacy-policy")
                }
            )

            (fragment.activity as? BaseActivityInterface)?.also {
                // getPrivacyPolicyUrl returns null on failure, and that null is passed to
                // launchWebview unchanged.
                it.launchWebview(
                    fragment.getString(R.string.ids_lbl_information),
                    getPrivacyPolicyUrl()
                )
            }

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
        }
    }

    fun getFragment(): Fragment? {
        return try {
            fragment
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
            null
        }
    }

    companion object {
        /**
         * Example: a countryCode of "kr" or "KR" uppercases to "KR", giving the base URL plus
         * "/kr". "US" leaves the base unchanged, and a null code makes the comparison false, so no
         * suffix is added. Locale.ROOT keeps the uppercasing independent of the device locale.
         * Returns null if the Koin lookup or the Paths call throws.
         */
        fun getPrivacyPolicyUrl(): String? {
            return try {
                Paths.getPrivacyWebviewUrl() +
                        if (GlobalContext.get().scopeRegistry.rootScope.get<CclPrefs>().countryCode?.uppercase(
                                Locale.ROOT
                            ) == "KR"
                        ) "/kr" else ""

            } catch (e: Exception) {
                HandleExceptionUtils.handleException("getPrivacyPolicyUrl", e, "MyAccount")
                null
            }
        }
    }
}
