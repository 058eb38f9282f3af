/*
 * Supplies remote configuration values from a LaunchDarkly client, falling back to a defaults map
 * when a flag is absent or null. Construction records a start time, then starts the client with a
 * context built from the device country, app version, language and account attributes. A set of
 * required launch flags starts out pending. A flags listener and a one-off main-thread check drop
 * each flag once it evaluates without an error. When the set empties, the listener is unregistered
 * and threads blocked in waitForFlagsAvailable are woken through a shared lock and condition, and
 * onboarding events report the elapsed time.
 */
package com.melvovan.mobile.commons.utils.remoteconfig

import android.app.Application
import android.content.res.Resources
import android.os.Build
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.extentions.formatSmrVersionCode
import com.melvovan.mobile.commons.network.ClientPresetting
import com.melvovan.mobile.commons.utils.GlobalJson
import com.melvovan.mobile.commons.utils.legacy.AnalyticsBundleFactory
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.RemoteConfig
import com.melvovan.mobile.commons.utils.legacy.isAndroidOnboardingEnable
import com.melvovan.mobile.postpay.legacy.completeordersurvey.module.iherblog.logFirebase
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValueType
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * The defaults map gives fallback values and, by each value's type, picks the variation call that
 * checkFlagAvailability uses for a key.
 */
class LaunchDarklySource(application: Application, private val remoteConfigDefaults: Map<String, Any>) : RemoteConfigSource {


	companion object {

		private const val ATTR_COUNTRY = "country"
		private const val ATTR_VERSION = "Version"
		private const val ATTR_LANG = "language"
		private const val ATTR_FID = "firebaseId"
		private const val ATTR_CUSTOMER_ID = "customerId"
		private const val ATTR_IS_NEW = "isNewUser"
		private const val SHARED_ID_PREFIX = "melvoVan_Android"

		/**
		 * Shared across instances and starting as null, so the first getLdContext call always
		 * builds a context.
		 */
		private var currentCountryCode: String? = null
		/**
		 * Set by each instance's first init block; fetch-time events subtract it from the current
		 * time.
		 */
		var initStartTime = 0L

		/**
		 * Evaluated once per process; if the account lookup throws, the exception is reported and
		 * the attribute is false.
		 */
		private val isLdNewUser by lazy {
			try {
				MelvoVanAccountManager.isNewUser()
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("isLdNewUser_delegate\$lambda\$0", e, "Commons")
				false
			}
		}

		inline fun <reified T> getDefaultVal(defaultConfigs: Map<String, Any>, key: String, fallback: T): T {
			// the default value is used only when it has the requested type
			return defaultConfigs[key] as? T ?: fallback
		}

		/**
		 * Falls back to "US" when the system locale has no country or an empty one.
		 */
		fun getCountry(): String {
			return Resources.getSystem()?.configuration?.locale?.country?.takeIf { it.isNotEmpty() } ?: "US"
		}

		/**
		 * Builds the context with country, version, language, fid, customer id and new-user attributes.
		 * Returns null when the country code has not changed.
		 */
		fun getLdContext(countryCode: String, userID: String?): LDContext? {
			// This Koin lookup sits outside the try, so it needs an Application bound in Koin.
			val application = GlobalContext.get().get<Application>()

			try {
				// Example: after a call with "DE", a second "DE" call returns null, while "FR"
				// builds a new context and records "FR".
				if (currentCountryCode == countryCode) {
					return null
				}

				// Recorded before building, so if building throws IncompatibleClassChangeError,
				// later calls with the same country still return null.
				currentCountryCode = countryCode
				val builder = LDContext.builder(userID)
				builder.set(ATTR_COUNTRY, countryCode)

				val versionName = ClientPresetting.clientInfo?.versionName?.formatSmrVersionCode()
				builder.set(ATTR_VERSION, versionName)

				val lang = LocaleUtil.getSystemLanguageAndCountry(application)?.first ?: "en-US"
				builder.set(ATTR_LANG, lang)

				val fid = PreferenceManager.getInstance().getStringValue("PROPERTY_FID")
				// The fid and customer id attributes are set only when present; a null leaves the
				// attribute out.
				fid?.run { builder.set(ATTR_FID, this) }

				val customerId = MelvoVanAccountManager.getSessionID()
				customerId?.run { builder.set(ATTR_CUSTOMER_ID, this) }

				builder.set(ATTR_IS_NEW, isLdNewUser)

				return builder.build()
			} catch (e: IncompatibleClassChangeError) {
				return null
			}
		}

		fun getUserId(): String {
			// Example: version 9.1.0, country DE and Android 14 give
			// "melvoVan_Android_9.1.0_DE_14_Phone"; a missing version shows as "null".
			return "${SHARED_ID_PREFIX}_${ClientPresetting.clientInfo?.versionName}_${getCountry()}_${Build.VERSION.RELEASE}_Phone"
		}

		/**
		 * Unwraps DebugAgentSource layers recursively through original and returns null for any
		 * other source type.
		 */
		fun tryGet(remoteConfig: RemoteConfigSource): LaunchDarklySource? {
			if (remoteConfig is LaunchDarklySource) {
				return remoteConfig
			}
			if (remoteConfig is DebugAgentSource) {
				return tryGet(remoteConfig.original)
			}
			return null
		}

		/**
		 * The default argument looks up the registered RemoteConfigSource through Koin; nothing is
		 * logged unless it resolves to a LaunchDarklySource.
		 */
		fun logOnBoardingFlagFetchTimeEvent(
			fetchStage: String,
			launchDarklySource: LaunchDarklySource? = tryGet(KoinJavaComponent.get(RemoteConfigSource::class.java))
		) {
			if (launchDarklySource == null) {
				return
			}
			// The last value is the elapsed milliseconds; for example, initStartTime 1000 and a
			// current time of 3500 report 2500.
			val appOpenEventBundle = AnalyticsBundleFactory.createFlagFetchTimeEvent(
				isLdNewUser,
				isAndroidOnboardingEnable(),
				launchDarklySource.isRequiredFlagsAvailable(),
				fetchStage,
				System.currentTimeMillis() - initStartTime
			)
			AnalyticsUtil.getInstance().logNewRelicEvent(
				AnalyticsEvent.Builder()
					.asType(AnalyticsEvent.EventType.E_ONBOARDING_FLAG_FETCH_TIME)
					.withBundle(appOpenEventBundle)
					.build()
			)
		}
	}

	/**
	 * Holds the required keys still pending, seeded from their defaults; the "!!" throws during
	 * construction if any key lacks a default. It is concurrent because the listener and the
	 * main-thread check both remove from it.
	 */
	private val unavailableRequiredFlags = ConcurrentHashMap<String, Any>().apply {
		RemoteConfig.requiredOnLaunchFlagKeys.forEach { put(it, remoteConfigDefaults[it]!!) }
	}
	/**
	 * Only keys that are still pending are rechecked, so updates to other flags lead to an empty
	 * check.
	 */
	private val flagsListener = LDAllFlagsListener { flagKeys ->
		try {
			val availableKeys = flagKeys.filter { unavailableRequiredFlags.containsKey(it) }
			checkFlagAvailability(availableKeys)
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("flagsListener\$lambda\$0", e, "Commons")
		}
	}

	/**
	 * Waiters await on flagsCondition under this lock, and checkFlagAvailability signals under it.
	 */
	private val flagsLock = ReentrantLock()
	private val flagsCondition = flagsLock.newCondition()

	/**
	 * Property initialisers and init blocks run in declaration order, so this runs before the
	 * client is built, and the measured time includes client start-up.
	 */
	init {
		initStartTime = System.currentTimeMillis()
	}

	private val config = LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled).apply {
		mobileKey("YOUR_LAUNCHDARKLY_MOBILE_KEY")
		evaluationReasons(true)
	}.build()
	/**
	 * The last argument is the start wait in seconds; with 0, init returns without waiting for
	 * flag values.
	 */
	private val ldClient = LDClient.init(application, config, getLdContext(getCountry(), getUserId()), 0)

	/**
	 * Registered only after ldClient exists, because the listener calls checkFlagAvailability,
	 * which reads ldClient.
	 */
	init {
		ldClient.registerAllFlagsListener(flagsListener)
		AndroidSchedulers.mainThread().scheduleDirect {
			try {
				// Passing false skips the event inside the check, since the next line always logs
				// "LDClient_init_finish" afterwards.
				checkFlagAvailability(RemoteConfig.requiredOnLaunchFlagKeys, false)
				logOnBoardingFlagFetchTimeEvent("LDClient_init_finish", this@LaunchDarklySource)
			} catch (e: Exception) {
				HandleExceptionUtils.handleException("_init_\$lambda\$1", e, "Commons")
			}
		}
	}

	/**
	 * Drops the flags that evaluate without error; once all required flags are available,
	 * stops listening and wakes up the waiting threads.
	 */
	private fun checkFlagAvailability(flagKeys: Collection<String>, logEvent: Boolean = true) {
		try {
			// The default's type picks the call: String or Boolean variation, else JSON, which
			// also covers keys without a default.
			flagKeys.filter {
				val defaultValue = remoteConfigDefaults[it]
				val flagVal = when (defaultValue) {
					is String -> ldClient.stringVariationDetail(it, null)
					is Boolean -> ldClient.boolVariationDetail(it, false)
					else -> ldClient.jsonValueVariationDetail(it, null)
				}
				// A detail whose reason kind is ERROR, for example a flag the client does not know
				// yet, keeps the key pending.
				flagVal != null && flagVal.reason.kind != EvaluationReason.Kind.ERROR
			}.forEach(unavailableRequiredFlags::remove)

			// Both the listener and the main-thread check can reach this after the set is empty,
			// so unregistering and signalling may happen more than once.
			if (unavailableRequiredFlags.isEmpty()) {
				if (logEvent) {
					logOnBoardingFlagFetchTimeEvent("listener_flag_update_check", this)
				}
				ldClient.unregisterAllFlagsListener(flagsListener)
				flagsLock.withLock {
					flagsCondition.signalAll()
				}
			}
		} catch (e: Exception) {
			HandleExceptionUtils.handleException("checkFlagAvailability", e, "Commons")
		}
	}

	fun isRequiredFlagsAvailable(): Boolean = unavailableRequiredFlags.isEmpty()

	/**
	 * Blocks the calling thread up to timeInMillis or until signalled; it returns at once when
	 * the required flags are already available. Not for the main
	 * thread, which runs the initial check.
	 */
	fun waitForFlagsAvailable(timeInMillis: Long) {
		runCatching {
			flagsLock.withLock {
				// Checking under the same lock the signaller takes means a signal cannot fall
				// between this check and the await; on timeout it returns silently.
				if (!isRequiredFlagsAvailable()) {
					flagsCondition.await(timeInMillis, TimeUnit.MILLISECONDS)
				}
			}
		}.onFailure {
			// Interruption or any other failure is only logged, and the caller is not told whether
			// the flags arrived.
			Timber.d(it, "wait error")
		}
	}

	/***
	 * 发送实验指标值
	 */
	fun logNumericExperiment(key: String, value: Double) {
		// Sends the value as a custom metric event under key, with no extra data.
		ldClient.trackMetric(key, null, value)
	}

	override fun getString(key: String): String? {
		// The default is used only when it is a String; otherwise a missing flag yields "".
		val defaultValue = remoteConfigDefaults[key] as? String ?: ""
		// Reads the full flag map instead of a typed variation; for example, a JSON flag {"a":1}
		// comes back as its JSON text.
		return ldClient.allFlags().let {
			val value = it[key]
			if (value == null) {
				defaultValue
			} else if (value.type == LDValueType.STRING) {
				value.stringValue()
			} else {
				value.toJsonString()
			}
		}
	}

	override fun getBoolean(key: String): Boolean {
		// The default applies only when it is a Boolean; otherwise false is passed as the
		// fallback.
		return ldClient.boolVariation(key, getDefaultVal(remoteConfigDefaults, key, false))
	}

	override fun getStrBoolMap(key: String): Map<String, Boolean>? {
		return try {
			val jsonValue = ldClient.jsonValueVariation(key, null)
			// STRING values are parsed as JSON text, OBJECT values are serialised and then parsed,
			// NULL uses the defaults map, and any other type throws into the catch below.
			when (jsonValue.type) {
				LDValueType.STRING -> GlobalJson.gson.fromJson<Map<String, Boolean>>(
					jsonValue.stringValue(), object : TypeToken<Map<String, Boolean>>() {}.type)
				LDValueType.NULL -> remoteConfigDefaults[key] as? Map<String, Boolean>
				LDValueType.OBJECT -> GlobalJson.gson.fromJson<Map<String, Boolean>>(
					jsonValue.toJsonString(), object : TypeToken<Map<String, Boolean>>() {}.type)
				else -> throw IllegalArgumentException("getStrBoolMap but LD value type is ${jsonValue.type}")
			}
		} catch (e: JsonSyntaxException) {
			Timber.e("convert $key failed: $e")
			logFirebase(e, "LaunchDarklySource", "getObject",
				"JsonSyntaxException: key is $key, exception message is ${e.message}")
			null
		} catch (e: Exception) {
			Timber.e("convert $key failed: $e")
			logFirebase(e, "LaunchDarklySource", "getObject",
				"key is $key, exception message is ${e.message}")
			null
		}
	}

	override fun <T> getStrAnyMap(key: String): Map<String, T>? {
		return try {
			val jsonValue = ldClient.jsonValueVariation(key, null)
			// Same branches as getStrBoolMap, but values are parsed as Any and cast to T only
			// where a caller reads them.
			when (jsonValue.type) {
				LDValueType.STRING -> GlobalJson.gson.fromJson<Map<String, T>>(
					jsonValue.stringValue(), object : TypeToken<Map<String, Any>>() {}.type)
				LDValueType.NULL -> remoteConfigDefaults[key] as? Map<String, T>
				LDValueType.OBJECT -> GlobalJson.gson.fromJson<Map<String, T>>(
					jsonValue.toJsonString(), object : TypeToken<Map<String, Any>>() {}.type)
				else -> throw IllegalArgumentException("getStrAnyMap but LD value type is ${jsonValue.type}")
			}
		} catch (e: JsonSyntaxException) {
			Timber.e("convert $key failed: $e")
			logFirebase(e, "LaunchDarklySource", "getObject",
				"JsonSyntaxException: key is $key, exception message is ${e.message}")
			null
		} catch (e: Exception) {
			Timber.e("convert $key failed: $e")
			logFirebase(e, "LaunchDarklySource", "getObject",
				"key is $key, exception message is ${e.message}")
			null
		}
	}

	/**
	 * Exposes the client itself for calls that this class does not wrap.
	 */
	fun getLDClient() = ldClient
}
