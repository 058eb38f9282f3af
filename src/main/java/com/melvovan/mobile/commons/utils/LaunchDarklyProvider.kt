/*
 * Adapts a LaunchDarkly client to the ILaunchDarklyProvider tracking interface, passing on only
 * identity and event names. start and setUserID both identify the user with the ID from
 * LaunchDarklySource, and setUserID ignores its email argument. Every logEvent overload ends in
 * ldClient.track with the event name. Bundles, contexts, default parameters, user type and API
 * metrics are dropped. With a null client each call does nothing.
 */
package com.melvovan.mobile.commons.utils

import android.app.Application
import android.content.Context
import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.remoteconfig.LaunchDarklySource
import com.melvovan.mobile.commons.utils.remoteconfig.RemoteConfigSource
import com.melvovan.mobile.tracking.providers.ILaunchDarklyProvider
import com.launchdarkly.sdk.android.LDClient

import org.json.JSONObject
import org.koin.java.KoinJavaComponent

class LaunchDarklyProvider(private val application: Application, private val ldClient: LDClient?) : ILaunchDarklyProvider {
	companion object {
		/**
		 * With no client given, the client is fetched from the RemoteConfigSource resolved through
		 * Koin. The provider is still built if that lookup yields null.
		 */
		fun newInstance(application: Application, ldClient: LDClient? = null): LaunchDarklyProvider? {
			try {
				return LaunchDarklyProvider(application, ldClient ?: run {
					val remoteConfigSource: RemoteConfigSource by KoinJavaComponent.inject(RemoteConfigSource::class.java)
					LaunchDarklySource.tryGet(remoteConfigSource)?.getLDClient()
				})
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("newInstance", e, "Commons")
			}
			return null
		}
	}

	/**
	 * Builds a context from the country and user ID; nothing is identified when no context is
	 * returned.
	 */
	private fun identify(userID: String?) {
		try {
			LaunchDarklySource.getCountry().let { country ->
				LaunchDarklySource.getLdContext(country, userID)?.let {
					ldClient?.identify(it)
				}
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("identify", e, "Commons")
		}
	}

	override fun setUserID(userEmail: String?) {
		try {
			identify(LaunchDarklySource.getUserId())
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("setUserID", e, "Commons")
		}
	}

	override fun setDefaultEventParameters(bundle: Bundle?) {
	}

	override fun start(context: Context?) {
		try {
			identify(LaunchDarklySource.getUserId())
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("start", e, "Commons")
		}
	}

	override fun logEvent(eventType: AnalyticsEvent?) {
		try {
			// Only the event's name reaches track.
			logEvent(eventType?.name)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("logEvent", e, "Commons")
		}
	}

	override fun logEvent(eventName: String?) {
		try {
			eventName?.let { ldClient?.track(it) }
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("logEvent", e, "Commons")
		}
	}

	override fun logEvent(eventName: String?, bundle: Bundle?, context: Context?) {
		try {
			logEvent(eventName)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("logEvent", e, "Commons")
		}
	}

	override fun setUserType(context: Context?, isNewUser: Boolean, screenName: String) {
	}

	override fun logPurchaseEvent(bundle: Bundle?) {
		try {
			// The bundle goes into the event, but only the event name reaches track, so the bundle
			// contents are not sent.
			logEvent(AnalyticsEvent.Builder().asType(AnalyticsEvent.EventType.PURCHASE).withBundle(bundle).build())
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("logPurchaseEvent", e, "Commons")
		}
	}

	override fun trackAPIPerformance(apiName: String?, metricData: JSONObject?) {
	}

}
