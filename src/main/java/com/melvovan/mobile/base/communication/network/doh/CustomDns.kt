/*
 * Resolves hostnames for OkHttp by sending some through `firstDns`, with a retry on `secondDns` if
 * that fails, and all others straight to `secondDns`. A host takes the first path only if two
 * things hold. First, the stored country code or the system locale's country must be in the shared
 * `DOH_COUNTRY_CODES` set. Second, the JSON config, parsed into `DoHDomainModel`, must have an
 * entry for that country that enables all hosts or lists this one. The raw JSON is cached in
 * `dohDomain` and refreshed by a LaunchDarkly flag listener. Each parse also replaces the shared
 * country set with the config's codes.
 */
package com.melvovan.mobile.base.communication.network.doh

import android.app.Application
import android.content.Context
import com.google.gson.GsonBuilder
import com.melvovan.mobile.base.communication.network.DOHException
import com.melvovan.mobile.base.communication.network.doh.DoHUtil.ANDROID_DOH_DOMAIN_FLAG
import com.melvovan.mobile.base.communication.network.doh.DoHUtil.INDONESIA_COUNTRY_CODE
import com.melvovan.mobile.base.communication.network.doh.DoHUtil.ITALY_COUNTRY_CODE
import com.melvovan.mobile.base.communication.network.doh.DoHUtil.MALAYSIA_COUNTRY_CODE
import com.melvovan.mobile.base.communication.network.doh.DoHUtil.RUSSIA_COUNTRY_CODE
import com.melvovan.mobile.base.communication.network.doh.DoHUtil.THAILAND_COUNTRY_CODE
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.LocaleUtil
import com.melvovan.mobile.commons.utils.legacy.getDoHDomain
import com.launchdarkly.sdk.android.LDClient
import okhttp3.Dns
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Customized DNS configuration that performs a flag & geolocation based DNS lookup.
 * @property firstDns contains DNS for DoH failover mechanism.
 * @property secondDns contains DNS for default DNS resolving.
 */
class CustomDns(
    private val firstDns: Dns,
    private val secondDns: Dns = Dns.SYSTEM
) : Dns {

    private val sharedPref: PreferenceManager = PreferenceManager.getInstance()
    /**
     * Set to true only once a listener is registered; while `LDClient` is not ready, each
     * pre-checked lookup tries again.
     */
    private var ldListenerRegistered = false
    /**
     * Raw config JSON, fetched on first need; after that it changes only through the flag
     * listener.
     */
    private var dohDomain: String? = null

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {

        val initialTS = System.currentTimeMillis()
        val isMatchedDomain =  isMatchedDomainOptimized(hostname)
        val diff = System.currentTimeMillis() - initialTS
        Timber.d("Time of checking domain in Dns - $diff ms")

        if (isMatchedDomain) {
            return conductLookupWithFallback(firstDns, secondDns, hostname)
        }

        // Hosts that don't match never touch `firstDns`.
        return secondDns.lookup(hostname)
    }

    private fun isMatchedDomainOptimized(hostname: String): Boolean {

        val countryIsoCode = sharedPref.getCountryCode()

        val systemLocale = LocaleUtil.getSystemLanguageAndCountry(
            GlobalContext.get().get<Application>() as Context
        )
        val systemCountryCode = systemLocale?.second

        // Cheap pre-check: countries absent from the set skip JSON parsing entirely. A null code
        // becomes "", and only an empty code from the config could match it.
        return if (DOH_COUNTRY_CODES.contains(countryIsoCode ?: "")
            || DOH_COUNTRY_CODES.contains(systemCountryCode ?: "")) {
            try {
                val initialTS = System.currentTimeMillis()
                if (dohDomain == null) {
                    dohDomain = getDoHDomain()
                }

                if (!ldListenerRegistered) {
                    // LDClient.get() throws when the client is not initialized yet
                    val client = try {
                        LDClient.get()
                    } catch (e: Exception) {
                        null
                    }
                    client?.let {
                        it.registerFeatureFlagListener(ANDROID_DOH_DOMAIN_FLAG) {
                            dohDomain = getDoHDomain()
                            Timber.d("DoH domain changed")
                        }
                        ldListenerRegistered = true
                    }
                }
                val diff1 = System.currentTimeMillis() - initialTS

                // The JSON is parsed again on every pre-checked lookup; a null string gives a null
                // model, which matches nothing.
                val dohDomainModel: DoHDomainModel? = GsonBuilder().create().fromJson(dohDomain, DoHDomainModel::class.java)
                // Side effect: the shared pre-check set is narrowed to this config's countries.
                updatePreCheckCountryCodes(dohDomainModel)
                val diff2 = System.currentTimeMillis() - initialTS

                Timber.d("Time of checking domain(internal) in Dns - $diff1 ms, $diff2 ms")

                // Example: entry code "IT" with domains ["api.example"], stored code "it", host
                // "API.example". The codes match ignoring case, the host lowercases to
                // "api.example", so the result is true.
                checkDomainMatched(dohDomainModel, countryIsoCode, hostname)
                        || checkDomainMatched(dohDomainModel, systemCountryCode, hostname)
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(
                    DOHException("Determine country and domain error", e)
                )
                false
            }
        } else false
    }

    companion object {

        /**
         * Concurrent set shared by all instances. It is seeded with five codes until a config
         * replaces them.
         */
        val DOH_COUNTRY_CODES: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>()).apply {
            addAll(listOf(
            ITALY_COUNTRY_CODE, MALAYSIA_COUNTRY_CODE,
            INDONESIA_COUNTRY_CODE, RUSSIA_COUNTRY_CODE,
            THAILAND_COUNTRY_CODE
            ))
        }

        /**
         * Conduct lookup with fallback DNS.
         * @param firstDns contains DNS for DoH failover mechanism.
         * @param secondDns contains DNS for default DNS resolving.
         * @param hostname contains the name of host's domains.
         * @return List<InetAddress> list of IP addresses that associated with hostname.
         */
        private fun conductLookupWithFallback(firstDns: Dns, secondDns: Dns,
                                              hostname: String): List<InetAddress> {
            return try {
                // Only `UnknownHostException` triggers the fallback; other exceptions from
                // `firstDns` propagate.
                firstDns.lookup(hostname)
            } catch (uhe: UnknownHostException) {
                secondDns.lookup(hostname)
            }
        }

        @JvmStatic fun checkDomainMatched(dohDomainModel: DoHDomainModel?,
                                          countryIsoCode: String?,
                                          hostname: String) =
            dohDomainModel?.data?.any {
                // A null country code matches only an entry whose code is also null.
                it?.code.equals(countryIsoCode, ignoreCase = true)
                        && (it?.enableAll == true || it?.domains?.contains(hostname.lowercase(Locale.US)) == true)
            } == true

        @JvmStatic fun updatePreCheckCountryCodes(dohDomainModel: DoHDomainModel?) {
            val newPreCheckCountryCodes = dohDomainModel?.data?.mapNotNull {
                it?.code
            } ?: emptyList()

            // A null or code-less config leaves the set as it is.
            if (newPreCheckCountryCodes.isNotEmpty()) {
                synchronized(DOH_COUNTRY_CODES) {
                    // Adding before retaining means codes present in both old and new sets never
                    // drop out mid-update. Example: {IT,MY,ID,RU,TH} with new [IT,BR] becomes
                    // {IT,MY,ID,RU,TH,BR}, then {IT,BR}.
                    DOH_COUNTRY_CODES.addAll(newPreCheckCountryCodes)
                    DOH_COUNTRY_CODES.retainAll(newPreCheckCountryCodes.toSet())
                }
            }
        }

        /**
         * Refreshes the pre-check set from the current config without a lookup; failures are only
         * logged.
         */
        @JvmStatic fun updatePreCheckCountryCodes() {
            try {
                val dohDomainString = getDoHDomain()
                val dohDomainModel: DoHDomainModel? = GsonBuilder().create().fromJson(dohDomainString, DoHDomainModel::class.java)
                updatePreCheckCountryCodes(dohDomainModel)
            } catch (e: Exception) {
                AnalyticsUtil.getInstance().logException(
                    DOHException("Update pre-check codes", e)
                )
            }
        }
    }
}
