/*
 * Extends the shared product bridge handler with survey context supplied through the constructor.
 * It answers named environment queries, routes deep links through the app router, and chooses the
 * page URL. A caller-provided callback can replace the default activity finish. Deep-link handling
 * and the URL lookup also send tracking actions that carry the URL.
 */
package com.melvovan.mobile.product.survey.hybrid

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.melvovan.aop.plugin.HandleExceptionUtils.handleException
import com.melvovan.app.deeplinks.router.LinkRouter
import com.melvovan.h5engine.model.JsCallbackData
import com.melvovan.mobile.base.legacy.classes.Paths
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.product.survey.trackAction
import java.lang.ref.WeakReference

class SurveyMessageHandler(
	private val weakActivity: WeakReference<Activity>,
	private val pageUrl: String? = null,
	private val productId: String? = null,
	private val threadId: String? = null,
	private val runId: String? = null,
	private val onEnd: (() -> Unit)? = null,
) : BasePdpHybridHandler(weakActivity) {

	//	Callback interface
	override fun processEnd(attributes: String?) {
		try {
			// onEnd returns Unit, so when it is set the elvis branch is skipped, and only a null
			// onEnd falls back to finishing the activity.
			onEnd?.invoke() ?: super.processEnd(attributes)
		} catch (e: Exception) {
			handleException("processEnd", e, "Product")
		}
	}

	//	Get custom env
	override fun getCustomEnv(name: String?) = try {
		// Known names with missing values become empty strings, and unknown names get an empty
		// value with -1 as the second argument.
		when (name) {
			"deviceCountry" -> JsCallbackData.EnvCallbackData(
				PreferenceManager.getInstance().countryCode ?: ""
			)
			"appVersion" -> JsCallbackData.EnvCallbackData(
				runCatching {
					"12.11.1126-release-SNAPSHOT".split("-")[0]
				}.getOrDefault("")
			)
			"deviceLanguage" -> JsCallbackData.EnvCallbackData(
				PreferenceManager.getInstance().languageCode ?: ""
			)
			"osVersion" -> JsCallbackData.EnvCallbackData(Build.VERSION.RELEASE ?: "")
			"deviceModel" -> JsCallbackData.EnvCallbackData(Build.BRAND.orEmpty() + " " + "${Build.MODEL.orEmpty()}")
			"productId" -> JsCallbackData.EnvCallbackData(productId ?: "")
			"threadId" -> JsCallbackData.EnvCallbackData(threadId ?: "")
			"runId" -> JsCallbackData.EnvCallbackData(runId ?: "")
			"fullStorySessionId" -> JsCallbackData.EnvCallbackData(
				PreferenceManager.getInstance().getStringValue("full_story_session_url") ?: ""
			)
			"palCheckoutApi" -> palCheckoutApi
			else -> JsCallbackData.EnvCallbackData("", -1)
		}
	} catch (e: Exception) {
		handleException("getCustomEnv", e, "Product")
		null
	}

	//	Deep Link processing
	override fun handleDeepLink(url: String?) {
		try {
			// The deep link is tracked even when the activity is gone or not a FragmentActivity,
			// and errors here go to AnalyticsUtil rather than handleException.
			runCatching {
				(weakActivity.get() as? FragmentActivity)?.let { activity ->
					LinkRouter().route(Uri.parse(url), activity)
				}
				val bundle = Bundle().apply {
					putString("survey_handle_page_back_url", url)
				}
				trackAction("survey_handle_deepLink", bundle)
			}.onFailure {
				AnalyticsUtil.getInstance().logException(it)
			}
		} catch (e: Exception) {
			handleException("handleDeepLink", e, "Product")
		}
	}

	private val palCheckoutApi
		get() = try {
			// A null checkout domain makes !! throw, and the catch turns that into a null result.
			JsCallbackData.EnvCallbackData(PreferenceManager.getInstance().palCheckoutDomain!!)
		} catch (e: Exception) {
			handleException("getPalCheckoutApi", e, "Product")
			null
		}

	//	Get page-url
	override fun getPageUrl(): String? {
		try {
			// The constructor URL takes priority over Paths. If both are null, tracking still
			// runs, then !! throws and null is returned.
			val finalPageUrl = pageUrl ?: Paths.getSurveyPageUrl()
			val bundle = Bundle().apply {
				putString("survey_get_page_url_link", finalPageUrl)
			}
			trackAction("survey_get_page_url", bundle)
			return finalPageUrl!!
		} catch (e: Exception) {
			handleException("getPageUrl", e, "Product")
			return null
		}
	}

}
