/*
 * Decides whether the cart's shipping code differs from the account's stored CCL zip code, and
 * validates and stores a new one. shouldSyncZipCode reads the stored code and hands it to
 * isNeedSyncZipCode, which needs account and shipping country both US or both CA. Country checks
 * read MelvoVanAccountManager.getCountryCode() at call time.
 */
package com.melvovan.mobile.prepay.carticl.domain

import android.os.Bundle
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.service.MyAccountService
import com.melvovan.mobile.service.prepay.ShippingInfo
import org.koin.core.context.GlobalContext

object ZipCodeSyncHelper {

    fun shouldSyncZipCode(shippingCountry: String?, shippingZipCode: String?): Boolean {
        try {
            val cclZipCode = getCCLZipCode()
            return isNeedSyncZipCode(shippingCountry, shippingZipCode, cclZipCode)
        } catch (e: Throwable) {
            AnalyticsUtil.getInstance().logException(e)
        }
        return false
    }

    fun validateAndSyncCllZipCode(zipCode: String, countryCode: String, callback: (Result<String>) -> Unit) {
        val myAccountService: MyAccountService = GlobalContext.get().get()
        val observable = myAccountService.validateZipCode(zipCode, countryCode)
        observable.subscribe({ result ->
            if (result?.code() == 200) {
                // Only a non-blank String under "postalCode" succeeds, and the server's value, not
                // the zipCode argument, is stored and returned.
                val postalCode = (result.body()?.get("postalCode") as? String)?.takeIf { it.isNotNullOrBlank() }
                if (postalCode != null) {
                    val myAccountServiceInstance: MyAccountService = GlobalContext.get().get()
                    myAccountServiceInstance.setCclZipCode(null, postalCode)
                    callback(Result.success(postalCode))
                } else {
                    callback(Result.failure(Exception("Postal code is null or blank")))

                }
            } else {
                callback(Result.failure(Exception("ValidateZipCode failed with response code ${result?.code()}")))
            }
        }, { e ->
            callback(Result.failure(Exception(e.message ?: "")))
        })
    }

    /**
     * Returns a new ShippingInfo object instead of changing the receiver; omitted arguments
     * default to the receiver's values. Callers need ZipCodeSyncHelper in scope as a receiver.
     */
    fun ShippingInfo.copy(
        shippingCountry: String? = this.shippingCountry,
        shippingServiceID: String? = this.shippingServiceID,
        shippingAddressID: String? = this.shippingAddressID,
        zipCode: String? = this.zipCode
    ): ShippingInfo {
        return object : ShippingInfo {
            override val shippingCountry: String?
                get() = shippingCountry
            override val shippingServiceID: String?
                get() = shippingServiceID
            override val shippingAddressID: String?
                get() = shippingAddressID
            override val zipCode: String?
                get() = zipCode
        }
    }

    fun syncZipCodeEventTracking(syncResult: Boolean, zipCode: String?) {
        AnalyticsUtil.getInstance()
                .logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("cart_sync_zipcode").withBundle(Bundle().apply {
                            this.putString("zip_code", zipCode)
                            this.putBoolean("sync_result", syncResult)
                        }).build())
    }

    /**
     * Truncation follows the account country, not countryCode: stored "94105-1234" with account US
     * gives "94105".
     */
    fun getCCLZipCode(countryCode: String? = null): String? {
        return GlobalContext.get().get<MyAccountService>().getCclZipCode(countryCode).let {
            // for US only
            return@let if (MelvoVanAccountManager.getCountryCode().equals("US", true))
                it?.take(5)
            else it
        }
    }

    fun isZipCodeNeeded() = MelvoVanAccountManager.getCountryCode().equals("US", true)
            || MelvoVanAccountManager.getCountryCode().equals("CA", true)

    fun isNeedSyncZipCode(
        shippingCountry: String?,
        shippingZipCode: String?,
        cclZipCode: String?
    ): Boolean {
        return isUSNeedSync(shippingCountry, shippingZipCode, cclZipCode) ||
                isCANeedSync(shippingCountry, shippingZipCode, cclZipCode)
    }

    fun isUSNeedSync(
        shippingCountry: String?,
        shippingZipCode: String?,
        cclZipCode: String?
    ): Boolean {
        if (cclZipCode.isNullOrEmpty()
            || shippingZipCode.isNullOrEmpty()
            || !shippingCountry.equals("US", true)
            || !MelvoVanAccountManager.getCountryCode().equals("US", true)
        ) return false

        // The result rests on the five-character prefixes: "94105-1234" against "94105" gives
        // false.
        return shippingZipCode.isNullOrEmpty() ||
                shippingZipCode.take(5) != cclZipCode.take(5)
    }

    fun isCANeedSync(
        shippingCountry: String?,
        shippingZipCode: String?,
        cclZipCode: String?
    ): Boolean {
        if (cclZipCode.isNullOrEmpty()
            || shippingZipCode.isNullOrEmpty()
            || !shippingCountry.equals("CA", true)
            || !MelvoVanAccountManager.getCountryCode().equals("CA", true)
        ) return false

        // CA compares whole strings with case and spacing kept, so "K1A 0B1" against "k1a0b1"
        // needs a sync.
        return shippingZipCode.isNullOrEmpty() || shippingZipCode != cclZipCode
    }

    fun isSameZipCode(zipCode1: String?, zipCode2: String?): Boolean {
        // Outside US and CA, any two codes count as the same.
        if (!isZipCodeNeeded()) return true
        val countryCode = MelvoVanAccountManager.getCountryCode()
        return if (countryCode.contains("US", true)) {
            zipCode1?.take(5) ==
                    zipCode2?.take(5)
        } else {
            zipCode1 == zipCode2
        }
    }
}
