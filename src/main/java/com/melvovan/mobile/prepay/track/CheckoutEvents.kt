/*
 * Keeps process-wide checkout tracking state: locker country lists and a zip code map with
 * lowercase keys, filled by the save methods and read through nullable properties.
 * applyCheckoutAbTestEvent reads the locker list and the injected PrepayConfig to tag an analytics
 * Bundle, so the locker list must be saved first for the new variant to appear. Every method and
 * accessor sends exceptions to HandleExceptionUtils and falls back to null, false or no change.
 */
package com.melvovan.mobile.prepay.track

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get
import java.util.Locale

object CheckoutEvents : CheckoutComponent {
    private const val IL_FLOW = "il flow"
    private const val NEW_IL_FLOW = "new il flow"
    private val lockerCountriesData =
        mutableListOf<String>()

    private var oneLockerCountriesData: List<String> = listOf<String>()

    const val CHECKOUT_AB_TEST = "checkout_ab_test"
    private val zipCodesData = hashMapOf<String, String>()

    /**
     * Any config failure counts as not tracking, so no tag is added.
     */
    private fun shouldTrackingILEvents(country: String?): Boolean = try {
        get<PrepayConfig>().isILCheckoutFlowEnableByCountry(country)
    }catch(e: Exception){
        HandleExceptionUtils.handleException("shouldTrackingILEvents", e, "Checkout")
        false
    }

    /**
     * Does nothing when ignored is true or the country is not enabled. A country that
     * isILFlowCountry accepts but that is absent from the saved locker list gets "il flow", not
     * "new il flow".
     */
    fun applyCheckoutAbTestEvent(countryCode: String?, bundle: Bundle, ignored: Boolean = false) {
        try {
            if (!ignored && shouldTrackingILEvents(countryCode)) {
                val value =
                    if (get<PrepayConfig>().isILFlowCountry(countryCode.orEmpty()) && lockerCountriesData.contains(countryCode)) NEW_IL_FLOW
                    else IL_FLOW
                bundle.putString(CHECKOUT_AB_TEST, value)
            }
        }catch(e: Exception){
            HandleExceptionUtils.handleException("applyCheckoutAbTestEvent", e, "Checkout")
        }
    }

    val lockerCountries: List<String>?
        get() {
            try{
                return lockerCountriesData
            }catch(e: Exception){
                HandleExceptionUtils.handleException("getLockerCountries", e, "Checkout")
                return null
            }
        }

    fun saveLockerCountriesData(countries: List<String>) {
        try{
            // Clearing first makes each save replace the list rather than extend it.
            lockerCountriesData.clear()
            lockerCountriesData.addAll(countries)
        }catch(e: Exception){
            HandleExceptionUtils.handleException("saveLockerCountriesData", e, "Checkout")
        }
    }

    val zipCodes: HashMap<String, String>?
        get() {
            try{
                return zipCodesData
            }catch(e: Exception){
                HandleExceptionUtils.handleException("getZipCodes", e, "Checkout")
                return null
            }
        }

    var oneLockerCountries: List<String>?
    get() {
        try{
            return oneLockerCountriesData
        }catch(e: Exception){
            HandleExceptionUtils.handleException("getOneLockerCountries", e, "Checkout")
            return null
        }
    }
    set(value) {
        try{
            // A null value throws here and is caught, which leaves the previous list in place.
            oneLockerCountriesData = requireNotNull(value)
        }catch(e: Exception){
            HandleExceptionUtils.handleException("setOneLockerCountries", e, "Checkout")
        }
    }

    fun saveOneLockerCountries(countries: List<String>?){
        try{
            // Unlike the setter, null here resets the list to empty.
            oneLockerCountriesData  = countries?.filterNotNull() ?: emptyList()
        }catch(e: Exception){
            HandleExceptionUtils.handleException("saveOneLockerCountries", e, "Checkout")
        }
    }   

    fun saveZipCodeMap(zipCodeMap: Map<String, String>?) {
        try{
            // Entries merge into the existing map without clearing it; keys that differ only in
            // case, such as "NY" and "ny", collapse into one, and the later value wins.
            zipCodeMap?.forEach {
                zipCodesData[it.key.lowercase(Locale.US)] = it.value
            }
        }catch(e: Exception){
            HandleExceptionUtils.handleException("saveZipCodeMap", e, "Checkout")
        }
    }
}
