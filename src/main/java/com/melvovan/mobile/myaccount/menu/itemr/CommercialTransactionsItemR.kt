/*
 * Adds a menu entry, visible only when the stored country code is "JP" ignoring case, that opens
 * the mobile web page on the specified commercial transactions law in the host activity's webview.
 * The click logs no analytics event, and nothing opens when the activity is missing or does not
 * implement BaseActivityInterface. Each method catches exceptions and reports them with
 * HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.content.Context

import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.bizcommon.extension.BaseActivityInterface
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.myaccount.R

class CommercialTransactionsItemR(context: Context, private val fragment: Fragment) : MenuItemR(context) {
	override fun onItemClick() {
		try {
			// The URL is the mobile web base from Paths plus a fixed path, and the page is titled
			// with the information label.
			fragment.activity?.let {
				(it as? BaseActivityInterface)?.launchWebview(fragment.getString(R.string.ids_lbl_information),Paths.getMobileWebUrl() + "/lp/description-based-on-specified-commercial-transactions-law")
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
		}
	}
	override fun getTitleRes(): Int=try {
		R.string.ids_act_on_specified_commercial_transa
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
		0
	}
	override fun isVisible(): Boolean=try {
		PreferenceManager.getInstance().getCountryCode().equalsIgnoreCase("JP")
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("isVisible", e, "MyAccount")
		false
	}
	fun getFragment(): Fragment?=try { fragment } catch (e: Exception) {
		HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
		null
	}
}
