/*
 * Adds an always-visible menu entry that opens the account devices page of the checkout web domain
 * in WebView2Activity with authentication required. The page is launched through the login
 * service's secure launch with a slide-in transition. A red dot in the extra-view frame marks the
 * entry until it is first clicked. That seen state lives in a preference flag, which the click
 * sets to true. Each method catches exceptions and reports them via HandleExceptionUtils.
 */
package com.melvovan.mobile.myaccount.menu.itemr

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.basicservice.webview.legacy.WebView2Activity
import com.melvovan.mobile.commons.utils.NonBusinessUtils
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.myaccount.R

open class DeviceManagementItemR(context: Context, private val fragment: Fragment) : MenuItemR(context) {
	companion object {
		/**
		 * Preference key whose true value means the dot has been dismissed. An unset key reads as
		 * false, so the dot shows.
		 */
		const val PROPERTY_DEVICE_MANAGEMENT_RED_POINT="device_management_red_point"
	}
	override fun onItemClick() {
		try {
			// The flag is written before launching, so the refreshItemUI call after the launch
			// sees true and hides the extra-view frame, dot included.
			removeRedPoint()
			fragment.activity?.let {
				val intent = Intent(context, WebView2Activity::class.java)
				intent.putExtra("title",context.getString(R.string.ids_auth_device_management))
				intent.putExtra("enable_no_search_bar", true)
				intent.putExtra("url", PreferenceManager.getInstance().getCheckoutWebDomain() + "/account/devices")
				intent.putExtra("WEB_VIEW_NEEDS_AUTH", true)
				loginService.launchSecureActivity(it as Activity, intent)
				it.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
			}
			refreshItemUI()
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("onItemClick", e, "MyAccount")
		}
	}
	override fun getTitleRes(): Int=try {
		R.string.ids_auth_device_management
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("getTitleRes", e, "MyAccount")
		0
	}
	override fun isVisible(): Boolean=true
	override fun initExtraViews() {
		try {
			refreshItemUI()
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("initExtraViews", e, "MyAccount")
		}
	}
	private fun refreshItemUI() {
		try {
			// Shows the dot while the flag is false. Once it is true, the whole extra-view frame
			// is set to GONE instead of the dot view being removed.
			if(!isInVisibleForRedPoint()){
				val imgDrawable = ImageView(context).apply {
					background = Utils.getDrawable(context, R.drawable.myaccount_shape_red_dot)
					layoutParams =
						ConstraintLayout.LayoutParams(NonBusinessUtils.dpToPx(8), NonBusinessUtils.dpToPx(8)).apply {
							marginEnd = NonBusinessUtils.dpToPx(4)
						}
				}
				viewMenuItemBinding.flExtraView.addView(imgDrawable)
			}else{
				viewMenuItemBinding.flExtraView.visibility = View.GONE
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("refreshItemUI", e, "MyAccount")
		}
	}
	private fun isInVisibleForRedPoint():Boolean=try {
		PreferenceManager.getInstance().getBooleanValue(PROPERTY_DEVICE_MANAGEMENT_RED_POINT,false)
	} catch (e: Exception) {
		HandleExceptionUtils.handleException("isInVisibleForRedPoint", e, "MyAccount")
		false
	}
	private fun removeRedPoint() {
		try { PreferenceManager.getInstance().setBooleanValue(PROPERTY_DEVICE_MANAGEMENT_RED_POINT,true) } catch (e: Exception) {
			HandleExceptionUtils.handleException("removeRedPoint", e, "MyAccount")
		}
	}
	fun getFragment(): Fragment?=try { fragment } catch (e: Exception) {
		HandleExceptionUtils.handleException("getFragment", e, "MyAccount")
		null
	}
}
